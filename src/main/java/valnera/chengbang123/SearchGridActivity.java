/*
 * Shows a grid of titles loaded for a category passed in the intent, with a search bar handled by
 * SearchListener. initView reads the category and wires the listeners, then getResult requests
 * data through SZuowenLab. The success callback posts the JSON string to the handler, and initData
 * parses it, fills the grid and swaps the progress bar for it. A tapped cell opens
 * adolisfgtadfhfgjnf with that entry's title.
 */
package valnera.chengbang123;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valnera.chengbang123.fragment.SJxGridViewAdapter;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.mdoel.SZuowenLab;
import valnera.chengbang123.utils.SKeys;
import valnera.chengbang123.utils.Sreadjson;

public class SearchGridActivity extends AppCompatActivity {

    private GridView gridView;
    private ImageView searchButton;
    private EditText searchEdit;
    private ProgressBar loadingBar;
    private SearchListener searchListener;
    private static final int MSG_OK = 0x01;
    private static final int MSG_FAIL = 0x00;
    private static final int MSG_IS_GEN = 0x02;
    private SJxGridViewAdapter adapter;
    /**
     * Created on the main thread, so the network result is applied to the grid on the UI thread; a
     * MSG_FAIL message changes nothing and leaves the progress bar showing.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            Object object = msg.obj;
            switch (msg.what) {
                case MSG_OK:
                    initData(object.toString());
                    break;
                case MSG_FAIL:
                    break;

            }
        }
    };
    /**
     * Replaced by each parse result; grid rows are built from it in order, so a cell's position
     * indexes it directly.
     */
    List<SZuowen> localArrayList = new ArrayList<SZuowen>();
    String category;
    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_activity);
        initView();
        // Must follow initView, which sets category from the intent before the request uses it.
        getResult();
    }

    private void initData(String json) {
        localArrayList.clear();
        ArrayList<HashMap> localArrayList2 = new ArrayList<HashMap>();
        localArrayList = Sreadjson.getZwList(json);
        for(int i=0;i<localArrayList.size();i++){
            HashMap localHashMap2 = new HashMap();
            // Each grid cell reads its text from the "fenlei" key.
            localHashMap2.put("fenlei", localArrayList.get(i).getBiaoti());
            localArrayList2.add(localHashMap2);
        }
        adapter= new SJxGridViewAdapter(SearchGridActivity.this, localArrayList2);
        gridView.setAdapter(adapter);
        loadingBar.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart always follows onCreate, so searchListener exists here; the search field is
        // hidden each time the screen starts.
        searchListener.hideEditSearch();
    }

    private void getResult() {
        // Stores "5" under "cur_search" before the request; a grid tap later stores "3" under the
        // same key.
        SKeys.putStrsharevalue("cur_search","5");
        SZuowenLab.get(SearchGridActivity.this, new SZuowenLab.VolleyCallback() {
            @Override
            public void onSuccess(String paramString) {
                Message localMessage = Message.obtain();
                localMessage.what = MSG_OK;
                localMessage.obj = paramString;
                handler.sendMessage(localMessage);
            }
        },"", "",category,0,false);
    }

    private void initView() {
        loadingBar = findViewById(R.id.SlOOooadding);
        gridView = findViewById(R.id.gridview_grroup);
        searchEdit = findViewById(R.id.Seditytyy_search);
        searchButton = findViewById(R.id.search_bar);
        this.titleText = this.findViewById(R.id.mtitllle);
        this.category = this.getIntent().getStringExtra("fenleeeitext");
        // One listener object receives the button, edit field, title view and category, and serves
        // as both the click listener and the editor action listener.
        searchListener = new SearchListener(SearchGridActivity.this,searchButton,searchEdit,this.titleText,this.category);
        searchButton.setOnClickListener(searchListener);
        searchEdit.setOnEditorActionListener(searchListener);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchGridActivity.this, adolisfgtadfhfgjnf.class);
                intent.putExtra("fenlei",localArrayList.get(position).getBiaoti());
                // Written before startActivity, so the key already holds "3" when the next screen
                // starts.
                SKeys.putStrsharevalue("cur_search","3");
                SearchGridActivity.this.startActivity(intent);
            }
        });
    }
}
