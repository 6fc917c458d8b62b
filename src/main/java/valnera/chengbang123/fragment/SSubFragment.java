/*
 * Fragment that reads the albums in its asset file through Sreadjson and shows each as a row with
 * its image and name in SListViewAdapter mode 1. A tap starts the sub-list activity with the
 * album's image and name and with all the episodes that SMusicUtils gathers for the album's
 * cateid.
 */
package valnera.chengbang123.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valnera.chengbang123.IntentHelper;
import valnera.chengbang123.R;
import valnera.chengbang123.utils.SMusicUtils;
import valnera.chengbang123.utils.Sreadjson;

/**
 * Lists the albums (fenlei 1) of one asset file; a tap opens the album with its episodes, the
 * fenlei 0 entries whose Swcategory is the album's cateid.
 */
@SuppressLint("ValidFragment")
public class SSubFragment extends Fragment {
    /**
     * Asset file name given at construction. It is used both to read the albums and to gather the
     * episodes.
     */
    private String file;
    /**
     * Kept as a field so the click listener can map a row position back to its album.
     */
    private List<SMlist> albums;

    public SSubFragment(String file) {
        this.file = file;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subfragment, container, false);
        // Re-read each time the view is created.
        albums = new Sreadjson().getMlist(file, 1);
        ArrayList<HashMap> items = new ArrayList<HashMap>();
        // Each album becomes a map with images and fenlei keys, in the same order as albums, so
        // row i of the adapter is albums[i].
        for (SMlist album : albums) {
            HashMap map = new HashMap();
            map.put("images", album.getImages());
            map.put("fenlei", album.getName());
            items.add(map);
        }
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(new SListViewAdapter(getActivity(), items, 1));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SMlist album = albums.get(position);
                IntentHelper.startSubListActivity(getActivity(), album.getImages(), album.getName(),
                        SMusicUtils.getAllDatas(file, album.getCateid()));
            }
        });
        return view;
    }
}
