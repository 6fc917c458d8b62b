/*
 * Shows a list of titles that grows with each load. fetchData asks SZuowenLab for entries, passing
 * the stored "cur_nianji" value and the number of rows already held, and its callback hands the
 * raw response to a Handler. The Handler runs loadData on the main thread; loadData parses the
 * response with Sreadjson, appends the entries to zuowenList, refreshes ZuowenAdapter and shows
 * the list in place of the progress bar. Each refresh callback from SAutoRefreshListView calls
 * fetchData again.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.mdoel.SZuowenLab;
import valnera.chengbang123.utils.SKeys;
import valnera.chengbang123.utils.Sreadjson;

/**
 * 作文列表Activity
 *
 */

public class uyiocouChangfgjhs extends Activity implements View.OnClickListener {

    private static final int MSG_FAIL = 0;
    private static final int MSG_OK = 1;
    private static final int MSG_IS_GEN = 2;
    private Button btn_left;
    private SAutoRefreshListView listView;
    private ZuowenAdapter listAdapter;
    /**
     * Rows shown by ZuowenAdapter. Each load appends to this list, and its size is the offset sent
     * with the next request.
     */
    private List<SZuowen> zuowenList;
    private Cursor cursor;
    private ProgressBar progressBar;
    /**
     * Temporary list for one parsed response; it is replaced on every parse.
     */
    ArrayList<SZuowen> parsedList = new ArrayList<>();


    /**
     * Created while the activity is built on the main thread, so it binds to the main looper and
     * loadData runs where views may be touched, whatever thread the callback used.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object object = msg.obj;
            // Only MSG_OK is handled; any other message code is dropped.
            if (msg.what == MSG_OK) {
                loadData(object.toString());
            }
        }
    };
    private void loadData(String objec) {

        parsedList.clear();
        parsedList = Sreadjson.getZwList(objec);
        // Entries are appended after the existing ones, so rows already shown keep their
        // positions.
        for (int i = 0; i < parsedList.size(); i++) {
            zuowenList.add(parsedList.get(i));
        }
        listAdapter.notifyDataSetChanged();
        listView.loadComplete();
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

    }

    /**
     * 获取作文列表
     */
    private void fetchData() {
        // For example, with 20 rows held, 20 is sent; on the first load the list is empty and 0 is
        // sent.
        int lastRow = 0;
        if (zuowenList == null) {
            lastRow = 0;
        } else {
            lastRow = zuowenList.size();
        }
        SZuowenLab.get(uyiocouChangfgjhs.this, new SZuowenLab.VolleyCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("SsfsdglistAsdfgs", "onResponse: " + response);
                // Message.obtain takes a pooled message; the response travels as obj for
                // handleMessage to read.
                Message msg = Message.obtain();
                msg.what = MSG_OK;
                msg.obj = response;
                handler.sendMessage(msg);
            }
        }, "", SKeys.getsharevalue("cur_nianji"), "", lastRow, false);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.listview);
        progressBar = findViewById(R.id.SlOOooadding);
        zuowenList = new ArrayList<SZuowen>();
        // fetchData runs before the adapter is set. That order is fine because the reply reaches
        // loadData only through the handler, after onCreate has returned.
        fetchData();
        listAdapter = new ZuowenAdapter();
        listView.setAdapter(listAdapter);
        //在 Activity中做加载数据操作
        listView.setCallBack(new SAutoRefreshListView.RefreshCallBack() {
            @Override
            public void onRefreshing() {
                Log.e("HHHHHHH", "加载数据啦");
                fetchData();
            }
        });

        ItemClickListener listener = new ItemClickListener();
        listView.setOnItemClickListener(listener);
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Object object = listView.getItemAtPosition(position);
            String text = object + "";
        }
    }


    class ZuowenAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count reads zuowenList live, so the notifyDataSetChanged call in loadData is
            // what makes new rows appear.
            return zuowenList.size();
        }

        @Override
        public Object getItem(int position) {
            return zuowenList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; since loads only append, an existing row's id never
            // changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(uyiocouChangfgjhs.this).inflate(R.layout.item_listview, null);
            TextView tv_content = v.findViewById(R.id.tv_content);

            // Each row shows only the title that getBiaoti returns for that entry.
            tv_content.setText(zuowenList.get(position).getBiaoti());

            return v;
        }

    }//end class ZuowenAdapter

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
