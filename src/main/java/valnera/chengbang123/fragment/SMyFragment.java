/*
 * Shows a list of six rows that all carry the same fixed label under "fenlei", drawn by
 * SListViewAdapter in its non-numbered form. Tapping a row stores that row's label under
 * "cur_nianji" and "0" under "cur_search" through SKeys, then opens the adolisfgtadfhfgjnf
 * activity. sendRedirect hands a title, category id and item list straight to IntentHelper.
 */
package valnera.chengbang123.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import java.util.HashMap;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.adolisfgtadfhfgjnf;
import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.IntentHelper;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.utils.SKeys;
import valnera.chengbang123.utils.Sreadjson;

/**
 * The lint check is suppressed because the fragment also takes its data through a constructor
 * argument; the no-argument constructor is the one the system recreates it with.
 */
@SuppressLint("ValidFragment")
public class SMyFragment extends Fragment {
    private ListView listView;
    private List<SMlist> itemList = new ArrayList<>();
    private List<SZuowen> mdatalist;
    private List<SMlist> tempList = new ArrayList<>();
    private Sreadjson readJson;
    private ArrayList adList;
    private int itemShowNum;
    private int insertNum;
    
    private SListViewAdapter adapter;


    /**
     * Leaves mdatalist null, which is its state whenever the system recreates the fragment.
     */
    public SMyFragment() {
    }

    public SMyFragment(List<SZuowen> list) {
        this.mdatalist = list;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.subfragment, container, false);

        ArrayList items = new ArrayList();
        // Six identical maps; each needs the "fenlei" key because the adapter titles rows from it
        // and the click handler reads it back.
        for (int i = 0; i < 6; i++) {
            HashMap item = new HashMap();
            item.put("fenlei", "生命之声");
            items.add(item);
        }
        listView = v.findViewById(R.id.ListView1);
        // A transparent selector stops the list drawing its own pressed highlight over the rows.
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Category 1 makes the adapter hide the numbered badge.
        adapter = new SListViewAdapter(getActivity(), items, 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener());
        return v;
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
            // getItemAtPosition returns the adapter's map for that row, hence the cast; both
            // values are written before the activity starts.
            SKeys.putStrsharevalue("cur_nianji", (String) ((HashMap) arg0.getItemAtPosition(pos)).get("fenlei"));
            SKeys.putStrsharevalue("cur_search", "0");
            Intent intent = new Intent(getActivity(), adolisfgtadfhfgjnf.class);
            startActivity(intent);


        }


    }

    protected void sendRedirect(Context context, String title, String fenleiid, ArrayList<SMusicItem> mitems) {
        IntentHelper.startSubListActivity(context, title, fenleiid, mitems);
    }

}
