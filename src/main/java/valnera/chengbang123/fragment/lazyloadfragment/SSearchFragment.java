/*
 * Shows a paged list of entries fetched through SGetNetworkData, keyed on the host's first topic,
 * and opens ThreeListActivity for a tapped entry. lazyLoad starts a pull-to-refresh that waits 500
 * ms, hides the host's secondary layout and requests the first page. The callback refills
 * dataList, notifies the adapter and tells the host to show that layout again and stop its loading
 * view. Load-more requests use the current row count as offset and append what comes back. The
 * adapter reports one extra position for a footer whose text view is kept in title, so the
 * callbacks can mark the list as complete.
 */
package valnera.chengbang123.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.ThreeListActivity;
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SGetNetworkData;
import valnera.chengbang123.utils.SSpaceItemDecoration;
import valnera.chengbang123.uyihgearchgjhgj;
import valnera.chengbang123.DividerDecoration;

public class SSearchFragment extends SLazyloadFragment implements XRecyclerView.LoadingListener {
    private static final int FOOTER_VIEW = 1;
    private List<Stingshulist> dataList = new ArrayList<>();
    private CommonAdapter<Stingshulist> adapter;
    private XRecyclerView recyclerView;
    /**
     * Host activity, cast in onAttach; the callbacks and requests call its showSecFlLayout,
     * showLoading and topics, so the fragment only works inside a uyihgearchgjhgj.
     */
    private uyihgearchgjhgj mActivity;
    private Handler handler = new Handler();
    private ImageLoader imageLoader;

    private SGetNetworkData networkData;

    /**
     * Footer's status text view, filled in by FooterViewHolder; it stays null until a footer
     * holder is created, and the callbacks skip the text update while it is null.
     */
    private TextView title = null;

    /**
     * getActivity() is cast without a check, so any other host type throws ClassCastException
     * here.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (uyihgearchgjhgj) getActivity();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void init() {
            recyclerView = rootView.findViewById(R.id.recyclerview);
            //设置间距
            recyclerView.addItemDecoration(new SSpaceItemDecoration(0, 30));
            recyclerView.addItemDecoration(new DividerDecoration());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            //获取图片加载实例
            if(imageLoader == null){
                imageLoader = MyApplication.getInstance().getImageLoader();
            }
            //网络数据提供
            networkData = new SGetNetworkData(getActivity());
            // The first page replaces the rows shown; further pages are appended to them.
            networkData.setCallBack(new SGetNetworkData.EntryActivityCallback(){
                @Override
                public void entryActivity(List<Stingshulist> list) {
                    dataList.clear();
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                    recyclerView.refreshComplete();
                    mActivity.showSecFlLayout(true);
                    mActivity.showLoading(false);
                    //如果第一次的请求数小于10条，即所有数据都刷新完了
                    if (list.size() < 10) {
                        if (title != null) {
                            title.setText("加载完成");
                        }
                    }
                }
                @Override
                public void loadMoreData(List<Stingshulist> list) {
                    dataList.addAll(list);
                    //只有当条数为0的时候才是真正的刷新完了
                    if (list.size() == 0) {
                        if (title != null) {
                            title.setText("加载完成");
                        }
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.loadMoreComplete();
                }

                @Override
                public void showLayout() {
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    if (recyclerView != null)
                        recyclerView.refreshComplete();
                    if (mActivity != null) {
                        mActivity.showSecFlLayout(true);
                        mActivity.showLoading(false);
                    }
                }
            });
            //初始化适配器
            adapter = new CommonAdapter<Stingshulist>(getActivity(), R.layout.item, dataList) {
                @Override
                protected void convert(ViewHolder viewHolder, Stingshulist stingshulist, int position) {
                }

                // Rows are bound here rather than in convert, which is empty; the position check
                // skips the trailing footer slot, which has no entry in dataList.
                @Override
                public void onBindViewHolder(ViewHolder holder, final int position) {
                    if(position < dataList.size()) {
                        holder.setText(R.id.itemtitle, dataList.get(position).getThreefenlei());
                        holder.setText(R.id.itemmiaosu, dataList.get(position).getMiaoshu());
                        holder.setText(R.id.itemrenshu, dataList.get(position).getRenshu());
                        holder.setText(R.id.itemriqi, dataList.get(position).getShijian());
                        View itemView = holder.itemView;
                        NetworkImageView networkImageView = itemView.findViewById(R.id.itemImageNetworkGrid);
                        networkImageView.setImageUrl(dataList.get(position).getTupian(), imageLoader);
                            // The listener reads dataList at click time through the captured
                            // position and passes the entry's image URL and third-level category
                            // as the extras tupian and data.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), ThreeListActivity.class);
                                    intent.putExtra("tupian", dataList.get(position).getTupian());
                                    intent.putExtra("data", dataList.get(position).getThreefenlei());
                                    startActivity(intent);
                                }
                            });
                    }
                }

                public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    if (viewType == FOOTER_VIEW) {
                        View view = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                        return new FooterViewHolder(getActivity(), view);
                    }
                    return super.onCreateViewHolder(parent, viewType);
                }

                public int getItemViewType(int position) {
                    // The last position is the footer: with 10 rows getItemCount is 11, and
                    // position 10 returns FOOTER_VIEW.
                    if (position + 1 == getItemCount()) {
                        return FOOTER_VIEW;
                    }
                    return super.getItemViewType(position);
                }

                @Override
                public int getItemCount() {
                    // One more than the rows, to make room for the footer; an empty list still
                    // shows the footer alone.
                    return dataList.size()+1;
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setPullRefreshEnabled(true);
            recyclerView.setLoadingListener(this);
    }

    public void lazyLoad() {
        // Starts the XRecyclerView pull-to-refresh, which calls onRefresh through the listener set
        // at the end of init.
        recyclerView.refresh();
    }


    /**
     * Inner holder for the footer; creating it stores the footer's text view in the fragment's
     * title field.
     */
    public class FooterViewHolder extends ViewHolder {

        public FooterViewHolder(Context context, View itemView) {
            super(context, itemView);
            title = itemView.findViewById(R.id.loadtext);
        }
    }

    //执行下拉刷新的方法
    @Override
    public void onRefresh() {
        // The request is posted 500 ms later on handler; the secondary layout stays hidden until
        // entryActivity or showLayout shows it again.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               mActivity. showSecFlLayout(false);
                initData();
            }
        },500);
    }

    //执行加载更多的方法
    @Override
    public void onLoadMore() {
        // Same arguments as initData except the offset, which is the number of rows already
        // loaded; with 20 rows the next request starts at "20".
        networkData.getmoreResult("","",mActivity.topics[0], "4",Integer.toString(dataList.size()));
    }

    private void initData() {
        // First page, offset "0", keyed on the first entry of topics.
        networkData.getResult("",  "", mActivity.topics[0], "4","0");
    }
}
