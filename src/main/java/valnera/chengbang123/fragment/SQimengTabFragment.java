/*
 * Shows a grid of categories from a JSON list of SZuowen items, and opens SearchGridActivity for
 * the category the user taps. On first load, loadResult asks SZuowenLab for the data through a
 * callback. The callback posts the raw result to the fragment's Handler, and handleMessage passes
 * it to initData. initData parses it into essays, builds one map per item for SJxGridViewAdapter,
 * then swaps the progress bar for the grid. If essays already holds items when the view is
 * rebuilt, loadResult builds the grid from them without fetching. The essays list is shared by the
 * loader, initData and the click listener.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.IntentHelper;
import valnera.chengbang123.SearchGridActivity;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.mdoel.SZuowenLab;
import valnera.chengbang123.SearchListener;
import valnera.chengbang123.utils.SKeys;
import valnera.chengbang123.utils.Sreadjson;

public class SQimengTabFragment extends Fragment {
    private String file;
    private GridView gridView;
    private ArrayList adList;

    private TextView titleView;
    private EditText searchEdit;
    private ImageView searchButton;
    private boolean searchFlag = false;
    private int insertAdNum;
    private SearchListener searchListener;
    private Sreadjson jsonReader;
    private SJxGridViewAdapter adapter;
    private ProgressBar loadingProgress;
    /**
     * Grid positions index straight into this list, so the adapter rows must stay in the same
     * order as essays.
     */
    List<SZuowen> essays = new ArrayList<SZuowen>();

    /**
     * Of these message codes, handleMessage only acts on MSG_OK; a message with any other code
     * falls through and does nothing.
     */
    private static final int MSG_FAIL = 0;
    private static final int MSG_OK = 1;
    private static final int MSG_GENERATED = 2;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * handleMessage and initData run on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Object result = msg.obj;
            switch (msg.what) {
                case MSG_OK:

                    // The message object is the String passed to onSuccess; a null result would
                    // throw here.
                    initData(result.toString());
                    break;
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.qimeng_tab_fragment,
                container, false);
        adList = MyApplication.getInstance().getMyList();
        insertAdNum = MyApplication.getInstance().getInsertADNum();

        loadingProgress = v.findViewById(R.id.SlOOooadding);
        gridView = v.findViewById(R.id.galv_grroup);
        titleView = v.findViewById(R.id.mtitllle);
        searchButton = v.findViewById(R.id.search_bar);
        searchEdit = v.findViewById(R.id.Seditytyy_search);
        searchListener = new SearchListener(getActivity(),searchButton,searchEdit, titleView, "话题");
        searchButton.setOnClickListener(searchListener);
        searchEdit.setOnEditorActionListener(searchListener);
        // In the fetch branch the grid is filled later, when the callback delivers the data; until
        // then the progress bar stays up.
        loadResult();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), SearchGridActivity.class);
                // The extra is the tapped item's fenlei value, which is also the text the adapter
                // shows for that cell.
                intent.putExtra("fenleeeitext",essays.get(position).getFenlei());
                startActivity(intent);
            }
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible, so the search field starts hidden again
        // after returning from another screen.
        searchListener.hideEditSearch();
    }

    private void initData(String result) {
        // Clearing empties the previous list; the next line then replaces the reference with the
        // freshly parsed list.
        essays.clear();
        ArrayList<HashMap> myList = new ArrayList<HashMap>();
        essays = Sreadjson.getZwList(result);
        for (int i = 0; i < essays.size(); i++) {
            HashMap map = new HashMap();
            // The adapter reads the "fenlei" key; "images" holds the item content,
            // not an image.
            map.put("images", essays.get(i).getContent());
            map.put("fenlei", essays.get(i).getFenlei());
            myList.add(map);
        }

        adapter = new SJxGridViewAdapter(getActivity(), myList);
        gridView.setAdapter(adapter);
        loadingProgress.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
    }

    private void loadResult() {
        // Records "4" under "cur_search" before loading, whichever branch runs below.
        SKeys.putStrsharevalue("cur_search", "4");
        // Cached path: essays survives a rebuilt view while the fragment instance lives, so the
        // grid is rebuilt from memory instead of fetching again.
        if (essays.size() > 0) {
            ArrayList<HashMap> myList = new ArrayList<HashMap>();

            for (int i = 0; i < essays.size(); i++) {
                HashMap map = new HashMap();
                map.put("images", essays.get(i).getContent());
                map.put("fenlei", essays.get(i).getFenlei());
                myList.add(map);
            }
            adapter = new SJxGridViewAdapter(getActivity(), myList);
            gridView.setAdapter(adapter);
            loadingProgress.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        } else {
            // Only onSuccess is handled; on any other outcome no message is sent and the progress
            // bar stays visible.
            SZuowenLab.get(getActivity(), new SZuowenLab.VolleyCallback() {
                @Override
                public void onSuccess(String result) {
                    // hand the result over to the UI thread
                    Message m = Message.obtain();
                    m.what = MSG_OK;
                    m.obj = result;
                    handler.sendMessage(m);
                }
            }, "", "", "", 0, false);
        }

    }

    /**
     * Delegates to IntentHelper.startSubListActivity with the caller's context, file name, title
     * and item list.
     */
    protected void sendRedirect(Context c, String file, String listTitle, ArrayList<SMusicItem> result) {
        IntentHelper.startSubListActivity(c, file, listTitle, result);
    }
}
