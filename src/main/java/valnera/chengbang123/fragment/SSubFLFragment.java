/*
 * Shows a ListView backed by SZwListViewAdapter over a list that starts empty, with a transparent
 * selector and a click listener whose handler does nothing. sendRedirect can open a sub-list
 * screen through IntentHelper.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import valnera.chengbang123.R;
import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.IntentHelper;
import valnera.chengbang123.mdoel.SZuowen;

public class SSubFLFragment extends Fragment {
    private SZwListViewAdapter adapter;
    private ListView listView;

    /**
     * The argument is ignored. The no-argument constructor is the one the framework recreates the
     * fragment with after process death or a configuration change.
     */
    public SSubFLFragment(String ff) {
    }

    public SSubFLFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subfragment, container, false);
        // The list is local and starts empty; only the adapter keeps a reference to it.
        ArrayList<SZuowen> dataList = new ArrayList<SZuowen>();
        listView = view.findViewById(R.id.ListView1);

        listView.setOnItemClickListener(new ItemClickListener());
        // A transparent selector hides the pressed and selected highlight on rows.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new SZwListViewAdapter(getActivity(), dataList, 1);
        listView.setAdapter(adapter);
        return view;
    }

    /**
     * Delegates to IntentHelper.startSubListActivity with the given context, file, title and
     * items.
     */
    protected void sendRedirect(Context c, String file, String listTitle, ArrayList<SMusicItem> musicList) {
        IntentHelper.startSubListActivity(c, file, listTitle, musicList);
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }

    }

}
