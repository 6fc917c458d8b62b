/*
 * Shows a scrolling list of compositions that grows in pages, filled either from a local database
 * or from a network request. onCreate and the list's refresh callback both read the stored
 * cur_search value: 2 means initDbData, and any other value means fetchResult. fetchResult's
 * callback posts the response text to the handler, so initData parses and appends it on the UI
 * thread. zuowenList is the one list shared by the adapter, both loaders and the click handler.
 * Loaders only append to it and use its size as the count for the next request, and returning from
 * the detail screen clears it and reloads from the database.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.mdoel.SZuowenLab;
import valnera.chengbang123.utils.SKeys;
import valnera.chengbang123.utils.Sreadjson;

public class adolisfgtadfhfgjnf extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Backs the adapter. It is created in onCreate before any loader runs, and every loader
     * appends to it rather than replacing it.
     */
    private List<SZuowen> zuowenList;
    private SAutoRefreshListView listView;
    private ProgressBar progressBar;
    private SZwListViewAdapter adapter;
    private String fenlei;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_GEN = 2;

    /**
     * Holds only the latest batch from a loader; its items are copied into zuowenList.
     */
    List<SZuowen> zuowens =new ArrayList<>();

    /**
     * Created on the UI thread, so messages sent from the network callback are handled there. Only
     * MSG_IS_OK is acted on, with the response text in msg.obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object obj = msg.obj;
            switch (msg.what) {
                case MSG_IS_OK:
                    initData(obj.toString());//解析数据
                    break;
            }
        }
    };


    /**
     * Parses the response with Sreadjson and appends the batch to the end of zuowenList. It then
     * notifies the adapter, tells the list that loading finished, and swaps the spinner for the
     * list.
     */
    private void initData(String o) {
        zuowens.clear();
        zuowens = Sreadjson.getZwList(o);
        for (int i = 0;i<zuowens.size();i++){
            zuowenList.add(zuowens.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

    }

    private void initDbData() {
        //获得从数据库中取下来的数据
        int num = 0;
        if (zuowenList != null) {
            num =  zuowenList.size();
        }
        SDetailNewsDao dao = new SDetailNewsDao(getApplicationContext());
        zuowens.clear();
        zuowens = dao.findSelected(num,10);
        for (int i=0;i<zuowens.size();i++){
            zuowenList.add(zuowens.get(i));
        }
        adapter.notifyDataSetChanged();// 刷新显示数据
        listView.loadComplete();
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
    /**
     * 拉取网络资源
     */
    private void fetchResult() {
        // Current item count, passed to every request below alongside the query values.
        int i = 0;
        if(zuowenList!=null)
            i = zuowenList.size();
        Intent intent  =getIntent();
        String neirong = intent.getStringExtra("neirong");
        fenlei = intent.getStringExtra("fenlei");

        // Chooses the query. A neirong extra wins; otherwise cur_search 3 queries by the fenlei
        // extra, and any other value queries by the stored cur_nianji. Each branch fills a
        // different slot of the same call and posts the same MSG_IS_OK message.
        if(neirong != null){
            SZuowenLab.get(this, new SZuowenLab.VolleyCallback() {
                @Override
                public void onSuccess(String timevalue) {
                    Log.d("SsfsdglistAsdfgs", "onResponse: " + timevalue);
                    Message message = Message.obtain();
                    message.what = MSG_IS_OK;
                    message.obj = timevalue;
                    handler.sendMessage(message);
                }
            },"",neirong,"",i,false);
        }

        else{
            // Integer.parseInt throws NumberFormatException if the stored value is not a whole
            // number.
            if (Integer.parseInt(SKeys.getsharevalue("cur_search")) ==3){
                SZuowenLab.get(this, new SZuowenLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String timevalue) {
                        Log.d("SsfsdglistAsdfgs", "onResponse: " + timevalue);
                        Message message = Message.obtain();
                        message.what = MSG_IS_OK;
                        message.obj = timevalue;
                        handler.sendMessage(message);
                    }
                },"","",fenlei,i,false);
            }else{
                SZuowenLab.get(this, new SZuowenLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String timevalue) {
                        Log.d("SsfsdglistAsdfgs", "onResponse: " + timevalue);
                        Message message = Message.obtain();
                        message.what = MSG_IS_OK;
                        message.obj = timevalue;
                        handler.sendMessage(message);
                    }
                },"", SKeys.getsharevalue("cur_nianji"),"",i,false);
            }

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView = findViewById(R.id.listview);
        progressBar = findViewById(R.id.SlOOooadding);
        zuowenList = new ArrayList<>();
       adapter = new SZwListViewAdapter();
        listView.setAdapter(adapter);
        // Picks the data source at startup. The refresh callback below repeats the same check, so
        // a refresh uses whichever source the current cur_search value names.
        if(Integer.parseInt(SKeys.getsharevalue("cur_search"))==2){
            initDbData();
        }else   fetchResult();

        listView.setOnItemClickListener(this);
        listView.setCallBack(new SAutoRefreshListView.RefreshCallBack() {
            @Override
            public void onRefreshing() {
                Log.e("HHHHHHH","加载数据啦");
                if(Integer.parseInt(SKeys.getsharevalue("cur_search"))==2)
                    initDbData();
                else
                    fetchResult();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In database mode the item opens gfhcdcontedhfgd for a result with request code 1, so its
        // return triggers onActivityResult. Otherwise IntentHelper opens the item with no result
        // expected.
        if(this.zuowenList!=null){
            if(Integer.parseInt(SKeys.getsharevalue("cur_search"))==2){
                Intent putIntent = new Intent(this, gfhcdcontedhfgd.class);
                putIntent.putExtra("zuowen", zuowenList.get(position));
                startActivityForResult(putIntent,1);

            }else {
                IntentHelper.startZuowenContentActivity(adolisfgtadfhfgjnf.this, zuowenList.get(position));
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any request or result code. Clearing first makes initDbData start from count 0,
        // so the first page is reloaded instead of appended.
        super.onActivityResult(requestCode, resultCode, data);
        zuowenList.clear();
        initDbData();
    }

    class SZwListViewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return zuowenList.size();
        }

        @Override
        public Object getItem(int position) {
            return zuowenList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a new row on every call and fills its five text fields from the item at
         * position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(adolisfgtadfhfgjnf.this).inflate(R.layout.item_listview, null);

            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvfenleicontent = view.findViewById(R.id.mfenlei);
            TextView tvzishucontent = view.findViewById(R.id.mzishu);
            TextView tvzuowencontent = view.findViewById(R.id.Smzzzuowwen);
            TextView tvnianjicontent = view.findViewById(R.id.mnianji);

            tvContent.setText(zuowenList.get(position).getBiaoti());
            tvfenleicontent.setText(zuowenList.get(position).getFenlei());
            tvzishucontent.setText(zuowenList.get(position).getZishu());
            tvzuowencontent.setText(zuowenList.get(position).getZuowen());
            tvnianjicontent.setText(zuowenList.get(position).getNianji());

            return view;
        }
    }
}
