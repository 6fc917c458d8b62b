/*
 * Lazy-loaded essay list for the current topic in CategoryTabActivity. fetchData stores a search
 * mode in SKeys and asks SZuowenLab for essays starting from the current row count. The result
 * string arrives through a callback and is posted to a Handler. The Handler parses it with
 * Sreadjson.getZwList, appends the essays, refreshes the list, clears the list view's loading flag
 * and hides the activity's loading view. The first load comes from lazyLoad and later loads come
 * from the list view's end-of-list callback. A tap opens the essay's content activity.
 */
package valnera.chengbang123.fragment.lazyloadfragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.CategoryTabActivity;
import valnera.chengbang123.IntentHelper;
import valnera.chengbang123.R;
import valnera.chengbang123.SAutoRefreshListView;
import valnera.chengbang123.fragment.SZwListViewAdapter;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.mdoel.SZuowenLab;
import valnera.chengbang123.utils.SKeys;
import valnera.chengbang123.utils.Sreadjson;

/**
 * The essays of the topic named by CategoryTabActivity's title, 10 more each time the list is
 * scrolled to its end.
 */
public class SLFlHuaFragment extends SLazyloadFragment {
    private static final int MSG_OK = 1;
    private List<SZuowen> zuowenList = new ArrayList<>();
    private SZwListViewAdapter adapter;
    private SAutoRefreshListView listView;

    /**
     * A Handler built without an explicit Looper binds to the Looper of the thread that creates
     * the fragment, so the list is changed on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_OK) {
                // msg.obj is the raw response string passed on in onSuccess.
                zuowenList.addAll(Sreadjson.getZwList(msg.obj.toString()));
                adapter.notifyDataSetChanged();
                // Clearing the flag here lets the next scroll to the end request another page.
                listView.loadComplete();
                ((CategoryTabActivity) getActivity()).showLoading(false);
            }
        }
    };

    @Override
    public int setContentView() {
        return R.layout.zuowen_list;
    }

    @Override
    public void init() {
        listView = rootView.findViewById(R.id.listview);
        adapter = new SZwListViewAdapter(getActivity(), zuowenList, 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IntentHelper.startZuowenContentActivity(getActivity(), zuowenList.get(position));
            }
        });
        listView.setCallBack(new SAutoRefreshListView.RefreshCallBack() {
            @Override
            public void onRefreshing() {
                fetchData();
            }
        });
    }

    @Override
    public void lazyLoad() {
        fetchData();
    }

    private void fetchData() {
        // "5" asks for the essays of the topic in FENLEI, from the rows already shown on.
        SKeys.putStrsharevalue(SKeys.CUR_SEARCH, "5");
        // zuowenList.size() is the offset: with 20 essays shown, the next request starts at 20.
        // The activity must be a CategoryTabActivity, because its title is read through a cast.
        SZuowenLab.get(getActivity(), new SZuowenLab.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                // Posting through the handler moves the parse and the list change onto the
                // handler's thread, whatever thread onSuccess runs on.
                handler.obtainMessage(MSG_OK, result).sendToTarget();
            }
        }, "", "", ((CategoryTabActivity) getActivity()).title, zuowenList.size(), false);
    }
}
