/*
 * Pages an album's tracks from SGetNetworkData, keyed on the host's category, into dataList. A
 * refresh waits 500 ms and requests the first page, and the callback replaces the rows; load-more
 * uses the row count as offset and appends. The host must be a ThreeListActivity, whose category,
 * imageUrl, playService and fragments list are read directly. init also installs the data listener
 * of the SThreeMitemFragment held first in the host's fragments list, so that fragment reads the
 * album details from this one's rows. A click hands the whole list to the music utilities, plays
 * the tapped index and writes the history and the full row set through detailTingShu.
 */
package valnera.chengbang123.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.SDetailTingShu;
import valnera.chengbang123.ThreeListActivity;
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SGetNetworkData;
import valnera.chengbang123.utils.SMusicUtils;
import valnera.chengbang123.utils.SSpaceItemDecoration;
import valnera.chengbang123.DividerDecoration;

/**
 * Track list for the ThreeListActivity activity. Tapping a row plays the list from that row and
 * records history, and the row's detail fields are supplied to SThreeMitemFragment.
 */
public class SThreeFragment extends SLazyloadFragment implements XRecyclerView.LoadingListener {
    private static final int FOOTER_VIEW = 1;
    private List<Stingshulist> dataList = new ArrayList<>();
    private CommonAdapter<Stingshulist> adapter;
    private XRecyclerView recyclerView;
    private ThreeListActivity mActivity;
    private Handler handler = new Handler();
    private ImageLoader imageLoader;
    private SGetNetworkData networkData;
    /**
     * Footer text view, set by FooterViewHolder; null until a footer holder is created.
     */
    private TextView title = null;
    private SDetailTingShu detailTingShu;

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host activity, so this fragment needs a ThreeListActivity host. The helper
        // object is created here so it exists before any click.
        mActivity = (ThreeListActivity) getActivity();
        detailTingShu = new SDetailTingShu(getActivity());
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
        networkData.setCallBack(new SGetNetworkData.EntryActivityCallback(){
            @Override
            public void entryActivity(List<Stingshulist> list) {
                dataList.clear();
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
                mActivity.showSecFlLayout(true);
                mActivity.showLoading(false);
            }
            @Override
            public void loadMoreData(List<Stingshulist> list) {
                dataList.addAll(list);
                //只有当条数为0的时候才是真正的刷新完了
                if (list.size() == 0) {
                    // title is null until a FooterViewHolder has been created; while it is null
                    // the text update is skipped.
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
        //获取MItem 向其传递数据
        ((SThreeMitemFragment)mActivity.fragments.get(0)).setOnDataTransmissionListener(new SThreeMitemFragment.OnDataTransmissionListener() {
            @Override
            public List<String> getDataTransmission() {
                // Order matters: index 0 is the description and index 1 the keywords, matching the
                // positions the other fragment's adapter uses for its two row types; with no rows
                // the list is empty.
                List<String> list = new ArrayList<>();
                // Every row of this album carries the album's details, so the first one is read.
                if(dataList.size() >= 1){
                    list.add(dataList.get(0).getXiangqing());
                    list.add(dataList.get(0).getGuanjianzi());
                }
                return list;
            }
        });
        // This vertical divider is a third decoration, added on top of the spacing and
        // DividerDecoration set above.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //初始化适配器
        adapter = new CommonAdapter<Stingshulist>(getActivity(), R.layout.threeitem, dataList) {
            @Override
            protected void convert(ViewHolder viewHolder, Stingshulist stingshulist, int position) {
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // Rows show only content and time; the guard keeps positions past the end of
                // dataList from being read.
                if(position < dataList.size()) {
                    holder.setText(R.id.itemtitle, dataList.get(position).getContent());
                    holder.setText(R.id.itemriqi, dataList.get(position).getThreeshijian());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //向播放实例中添加歌单
                            SMusicUtils.setMusicList(dataList);
                            //播放位置
                            if(mActivity.playService != null){
                                // The whole list is handed over first, so play(position) indexes
                                // into these same rows; playback is skipped when the host's
                                // playService is null.
                                mActivity.playService.play(position);
                            }
                            // The row gets its index as text, the host's image URL and the host's
                            // category before it is stored. The history lookup below keys on that
                            // category and the row's content, so these must be set first; tapping
                            // row 2 stores position "2".
                            dataList.get(position).setPosition(Integer.toString(position));
                            dataList.get(position).setTupian(mActivity.imageUrl);
                            dataList.get(position).setThreefenlei(mActivity.category);
                            // delall runs before the loop below, which inserts every row of
                            // dataList with insertDetailNews, not only the tapped one.
                            detailTingShu.delall();
                            //如果这条播放记录不存在，就把它添加到数据中
                            if (!detailTingShu.findHistoryCollection(dataList.get(position).getThreefenlei(), dataList.get(position).getContent())) {
                                // Inserted only when findHistoryCollection returns false for this
                                // category and content.
                                detailTingShu.insertDetailHistory(dataList.get(position));
                            }
                            for(int i = 0;i < dataList.size();i++){
                                detailTingShu.insertDetailNews(dataList.get(i));
                            }
                            //记录当前播放位置
                            if(mActivity.playService != null){
                                // Set after the database writes, and only when the host has a
                                // playService.
                                mActivity.playService.playingPosition = position;
                            }
                        }
                    });
                }
            }
            @Override
            public int getItemViewType(int position) {
                // The position equal to the row count maps to FOOTER_VIEW; each row index uses the
                // base type.
                if(position == dataList.size()){
                    return FOOTER_VIEW;
                }
                return super.getItemViewType(position);
            }

            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOTER_VIEW) {
                    View view = View.inflate(getActivity(), R.layout.wrecyclerview_footer, null);
                    return new FooterViewHolder(getActivity(), view);
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemCount() {
                // Counts the rows only, with no extra slot added.
                return dataList.size();
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
    }

    public void lazyLoad() {
        // Starts the pull-to-refresh, which reaches onRefresh through the listener set in init.
        recyclerView.refresh();
    }

    //执行下拉刷新的方法
    @Override
    public void onRefresh() {
        // Posted 500 ms later; the secondary layout stays hidden until entryActivity or showLayout
        // shows it again.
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
        // The offset is the current row count, so with 15 rows loaded the next request asks from
        // "15"; the other arguments match initData.
        networkData.getmoreResult("","",mActivity.category, "3",Integer.toString(dataList.size()));
    }

    private void initData() {
        // First page at offset "0", keyed on the host's category.
        networkData.getResult("",  "", mActivity.category, "3","0");
    }

    /**
     * Creating this holder stores the footer's text view in title for the callbacks.
     */
    public class FooterViewHolder extends ViewHolder {

        public FooterViewHolder(Context context, View itemView) {
            super(context, itemView);
            title = itemView.findViewById(R.id.loadtext);
        }
    }
}
