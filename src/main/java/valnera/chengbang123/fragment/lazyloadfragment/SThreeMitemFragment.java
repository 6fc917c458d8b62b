/*
 * Shows two detail rows for the current album, a description at position 0 and keywords at
 * position 1, taken from the OnDataTransmissionListener that was set rather than from the network.
 * lazyLoad starts a pull-to-refresh that waits 500 ms, replaces dataList with the listener's list,
 * notifies the adapter and ends the refresh. The adapter uses each position as its view type, so
 * positions 0 and 1 each get their own layout and holder. Load-more does nothing.
 */
package valnera.chengbang123.fragment.lazyloadfragment;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.BasePlayActivity;
import valnera.chengbang123.utils.SSpaceItemDecoration;
import valnera.chengbang123.DividerDecoration;

public class SThreeMitemFragment extends SLazyloadFragment implements XRecyclerView.LoadingListener{
    private CommonAdapter<String> adapter;
    private XRecyclerView recyclerView;
    private List<String> dataList = new ArrayList<>();
    private BasePlayActivity mActivity;
    private Handler handler = new Handler();
    private ImageLoader imageLoader;
    /**
     * Supplier of the rows, set through setOnDataTransmissionListener; initData calls it without a
     * null check.
     */
    OnDataTransmissionListener listener;

    List<String> typeDatas = new ArrayList<>();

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

        //初始化适配器
        adapter = new CommonAdapter<String>(getActivity(),0,dataList) {

            // These values serve as position, view type and row index at once: position 0 is the
            // description and position 1 the keywords.
            public static final int MIAOSU = 0x0;

            public static final int GUANJIANZI = 0x01;

            // Taken from the first parent seen in onCreateViewHolder and reused afterwards, as is
            // the inflater built from it.
            private Context context;

            private LayoutInflater inflater;

            @Override
            protected void convert(ViewHolder viewHolder, String o, int position) {
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // With a list of one entry, only position 0 passes the guard; positions beyond
                // dataList are skipped.
                if(position < dataList.size()) {
                    switch (position) {
                        case MIAOSU:
                            if(holder instanceof SMiaosuHolder) {
                            }
                            break;
                        case GUANJIANZI:
                            // The type check makes the cast match the keyword layout; the same
                            // keyword string is written to all three of its text views.
                            if(holder instanceof SGuanjianziHolder) {
                                SGuanjianziHolder mholder = (SGuanjianziHolder) holder;
                                mholder.guanjianzi.setText(dataList.get(position));
                                mholder.guanjianzi1.setText(dataList.get(position));
                                mholder.guanjianzi2.setText(dataList.get(position));
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (context == null) {
                    context = parent.getContext();
                }
                if (inflater == null) {
                    inflater = LayoutInflater.from(context);
                }

                View view;
                // Each known type inflates its own layout without attaching it to parent; any
                // other type falls through to the base adapter.
                switch (viewType) {
                    case MIAOSU:
                        view = inflater.inflate(R.layout.three_miaosuitem, parent, false);
                        return new SMiaosuHolder(context, view);  // 列表项视图
                    case GUANJIANZI:
                        view = inflater.inflate(R.layout.three_guanjianziitem, parent, false);
                        return new SGuanjianziHolder(context,view);
                    default:
                        break;
                }
                return super.onCreateViewHolder(parent, viewType);
            }

            @Override
            public int getItemViewType(int position) {
                // Positions 0 and 1 return themselves as types; any later position uses the base
                // type.
                switch (position) {
                    case MIAOSU:
                        return MIAOSU;
                    case GUANJIANZI:
                        return GUANJIANZI;
                }
                return super.getItemViewType(position);
            }


            @Override
            public void onAttachedToRecyclerView(RecyclerView recyclerView) {
                super.onAttachedToRecyclerView(recyclerView);
                // The host is cast when the adapter is attached, so it must be a BasePlayActivity.
                mActivity = (BasePlayActivity) getActivity();
            }


            @Override
            public int getItemCount() {
                return super.getItemCount();
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
    }


    public void lazyLoad() {
        recyclerView.refresh();
    }

    //执行下拉刷新的方法
    @Override
    public void onRefresh() {
        // After 500 ms the rows are replaced from the listener; the notify afterwards makes the
        // list show them, and refreshComplete ends the pull animation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // listener must already be set, or initData throws NullPointerException.
                initData();
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
            }
        },500);
    }

    //执行加载更多的方法
    @Override
    public void onLoadMore() {
    }

    private void initData() {
        // Clearing and refilling keeps the same list object that was handed to the adapter's
        // constructor.
        dataList.clear();
        dataList.addAll(listener.getDataTransmission());
    }

    //监听器
    public interface OnDataTransmissionListener{
         /**
          * Returns the rows in display order; the supplier in SThreeFragment gives the
          * description, then the keywords, or an empty list when it has no rows.
          */
         List<String> getDataTransmission();
    }

    /**
     * Holder for the description layout, keeping its text view.
     */
    private class SMiaosuHolder extends ViewHolder {

        TextView miaosu;


        public SMiaosuHolder(Context context, View itemView) {
            super(context, itemView);
            miaosu = itemView.findViewById(R.id.moremiaosuitem);
        }
    }

    private class SGuanjianziHolder extends ViewHolder implements View.OnClickListener {

        TextView guanjianzi,guanjianzi1,guanjianzi2;

        /**
         * Looks up the three keyword text views of the keyword layout.
         */
        public SGuanjianziHolder(Context context, View itemView) {
            super(context, itemView);
            guanjianzi = itemView.findViewById(R.id.moreguanjzitem);
            guanjianzi1 = itemView.findViewById(R.id.moreguanjzitem1);
            guanjianzi2 = itemView.findViewById(R.id.moreguanjzitem2);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
            }
        }
    }

     /**
      * Must be called before the first refresh runs, since initData calls the listener directly.
      */
     public void setOnDataTransmissionListener(OnDataTransmissionListener listener){
        this.listener = listener;
     }
}
