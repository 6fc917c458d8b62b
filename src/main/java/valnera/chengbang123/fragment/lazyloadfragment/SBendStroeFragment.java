/*
 * Lazy-loaded page that lists play-history entries from SDetailTingShu in an XRecyclerView. A
 * refresh clears the list and reloads from offset 0. Each load-more appends up to ten more rows
 * from findHistorySelected, using the current row count as the offset. Each row shows the entry's
 * name, description and cover, and a tap opens ThreeListActivity with the name and cover as
 * extras. The hosting activity must be a BasePlayActivity, because a refresh casts it.
 */
package valnera.chengbang123.fragment.lazyloadfragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.BasePlayActivity;
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.R;
import valnera.chengbang123.SDetailTingShu;
import valnera.chengbang123.ThreeListActivity;
import valnera.chengbang123.serializable.Stingshulist;

/**
 * Play history page of StoreTabActivity, 10 rows a page; a tap opens the album.
 */
public class SBendStroeFragment extends SLazyloadFragment implements XRecyclerView.LoadingListener {
    /**
     * The adapter reads its rows from this list, so the list must be changed before
     * notifyDataSetChanged.
     */
    private List<Stingshulist> dataList = new ArrayList<>();
    private CommonAdapter<Stingshulist> adapter;
    private XRecyclerView recyclerView;
    private SDetailTingShu detailTingShu;

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void init() {
        detailTingShu = new SDetailTingShu(getActivity());
        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // onBindViewHolder is overridden below without calling super and binds each row itself, so
        // convert has nothing to do.
        adapter = new CommonAdapter<Stingshulist>(getActivity(), R.layout.item, dataList) {
            @Override
            protected void convert(ViewHolder holder, Stingshulist item, int position) {
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // item is final, so the click listener opens the entry this row showed when it was
                // bound.
                final Stingshulist item = dataList.get(position);
                holder.setText(R.id.itemtitle, item.getThreefenlei());
                holder.setText(R.id.itemmiaosu, item.getContent());
                ((NetworkImageView) holder.itemView.findViewById(R.id.itemImageNetworkGrid))
                        .setImageUrl(item.getTupian(), MyApplication.getInstance().getImageLoader());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ThreeListActivity.class);
                        intent.putExtra("data", item.getThreefenlei());
                        intent.putExtra("tupian", item.getTupian());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(this);
    }

    @Override
    public void lazyLoad() {
        // Starts a refresh through the loading listener set in init.
        recyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // Clearing first makes onLoadMore read from offset 0, so a refresh reloads the first ten
        // entries.
        dataList.clear();
        onLoadMore();
        recyclerView.refreshComplete();
        ((BasePlayActivity) getActivity()).showSecFlLayout(true);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already shown: after two loads of ten, the next query
        // asks for up to 10 starting at offset 20.
        dataList.addAll(detailTingShu.findHistorySelected(dataList.size(), 10));
        adapter.notifyDataSetChanged();
        // Tells XRecyclerView that loading has finished, so it accepts the next load-more request.
        recyclerView.loadMoreComplete();
    }
}
