/*
 * Shows one category's rows in a pull-to-refresh list inside SecFlActivity, fetching them only
 * when the tab is first made visible. lazyLoad starts the list's refresh, and its onRefresh asks
 * SGetNetworkData for the first page. Scrolling to the end calls onLoadMore, which asks for rows
 * starting at the count already held. Both answers arrive through one callback that fills the
 * shared dataList, rebuilds the adapter and ends the list's refresh or load-more state, then tells
 * the host activity to show its layout and hide its loading view.
 */
package valnera.chengbang123.fragment.lazyloadfragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.SecFlActivity;
import valnera.chengbang123.normalrecycleview.SExampleAdapter;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SGetNetworkData;

/**
 * One tab of SecFlActivity: loads the category named by this tab's title into SExampleAdapter,
 * 10 entries a page.
 */
public class SPageFragment extends SLazyloadFragment implements XRecyclerView.LoadingListener {
    /**
     * Owned here and handed to each new adapter; entryActivity clears it, loadMoreData appends to
     * it, and its size is the offset of the next load.
     */
    private List<Stingshulist> dataList = new ArrayList<>();
    private SExampleAdapter adapter;
    private XRecyclerView recyclerView;
    private SGetNetworkData networkData;

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void init() {
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SExampleAdapter(getActivity(), 0, dataList);
        recyclerView.setAdapter(adapter);
        networkData = new SGetNetworkData(getActivity());
        networkData.setCallBack(new SGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryActivity(List<Stingshulist> data) {
                dataList.clear();
                loadMoreData(data);
                showLayout();
            }

            @Override
            public void loadMoreData(List<Stingshulist> data) {
                // SExampleAdapter collects its rows (the distinct fenye values) when it is made.
                dataList.addAll(data);
                adapter = new SExampleAdapter(getActivity(), 0, dataList);
                recyclerView.setAdapter(adapter);
                recyclerView.loadMoreComplete();
            }

            @Override
            public void showLayout() {
                recyclerView.refreshComplete();
                SecFlActivity activity = (SecFlActivity) getActivity();
                activity.showSecFlLayout(true);
                activity.showLoading(false);
            }
        });
        recyclerView.setLoadingListener(this);
    }

    @Override
    public void lazyLoad() {
        recyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        networkData.getResult("", category(), "", "2", "0");
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already held: after a first page of 10 rows this sends
        // "10".
        networkData.getmoreResult("", category(), "", "2", Integer.toString(dataList.size()));
    }

    //本页的分类即它在SecFlActivity中的标签名
    private String category() {
        // The host must be SecFlActivity and must hold this fragment in fragments at the same
        // index as its title in titles.
        SecFlActivity activity = (SecFlActivity) getActivity();
        return activity.titles[activity.fragments.indexOf(this)];
    }
}
