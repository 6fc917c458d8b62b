/*
 * Builds an Android home tab from one network request. onCreateView inflates the layout once, asks
 * SGetNetworkData for the "首页" data and registers a callback. When the callback delivers the list,
 * it keeps a full copy in allData and builds a recommend grid from categories[1]. It then appends
 * one section for each category from index 2 to 8 to the container, in array order, as either a
 * list or a grid. Each item click checks connectivity, then opens SecFlActivity or
 * ThreeListActivity with names and an image taken from the clicked item. The inflated view is
 * cached in localView, so a later onCreateView reuses it without another request.
 */
package valnera.chengbang123.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.SFirssdfshensdfgsd;
import valnera.chengbang123.SSlideViewPger;
import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.ThreeListActivity;
import valnera.chengbang123.MyApplication;
import valnera.chengbang123.SecFlActivity;
import valnera.chengbang123.sdLsdfiedgh;
import valnera.chengbang123.sdfMsdfsddsfsd;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SGetNetworkData;
import valnera.chengbang123.utils.SNetworkUtils;
import valnera.chengbang123.utils.Sreadjson;

/**
 * Home tab fragment: one network fetch fills a container with a recommend grid, then a grid or
 * list section for each category in categories[2..8]. The fragment must be attached to an
 * SFirssdfshensdfgsd, because onAttach casts to it.
 */
public class SLHomeTabFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Vertical stack that the sections are appended to. Nothing here clears it, so each delivery
     * to entryActivity adds another full set of sections below the ones already present.
     */
    private LinearLayout container;
    private ProgressBar progressBar;
    private View localView;
    /**
     * Set in onAttach, which runs before onCreateView. onCreateView calls showLoading on it
     * directly.
     */
    public SFirssdfshensdfgsd activity;
    private Sreadjson readJson;
    public ImageLoader imageLoader;
    private ArrayList<View> views;
    private ImageView[] points;
    private int currentIndex;
    private SSlideViewPger slideViewPager;
    private TextView textView;
    /**
     * Overwritten with the parsed list each time getAllDatas runs.
     */
    private List<SMlist> mList = new ArrayList<>();
    private SJxGridViewAdapter adapter;
    private sdfMsdfsddsfsd gridLayoutView;
    private XRecyclerView recyclerView;
    /**
     * Read through the slide listener and indexed by the clicked slide position. It is cleared on
     * every entryActivity delivery.
     */
    private List<Stingshulist> slideImages = new ArrayList<Stingshulist>();
    /**
     * Feeds both initFirstData and the recommend click handler. Both walk it in the same order, so
     * a grid position maps to the same item in each.
     */
    private List<Stingshulist> recommendData = new ArrayList<>();
    private List<Stingshulist> firstCategoryData = new ArrayList<>();
    private SGetNetworkData networkRequest;
    /**
     * Index order matters. categories[1] selects the recommend data, and indexes 2 to 8 are the
     * sections in the order they are added to the container. The switch in the callback depends on
     * these positions.
     */
    private String[] categories = {"轮播", "推荐", "日谈公园", "情话", "英语", "生活常识", "睡前故事", "勇敢走下去", "其实我还好"};
    /**
     * Holds the latest full response and is the source for every filterByCategory call.
     * entryActivity replaces its contents, and loadMoreData appends to them.
     */
    public List<Stingshulist> allData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Only the first call inflates the view and starts the request. Later calls skip this
        // block and return the cached view with its sections already built.
        if (localView == null) {
            localView = inflater.inflate(R.layout.main_tab2_fragment, group, false);
            views = new ArrayList<>();
            progressBar = localView.findViewById(R.id.SlOOooadding);
            container = localView.findViewById(R.id.box);
            if (imageLoader == null) {
                imageLoader = MyApplication.getInstance().getImageLoader();
            }
            //开始请求数据
            networkRequest = new SGetNetworkData(getActivity());
            activity.showLoading(false);
            networkRequest.getResult("首页", "", "", "1", "0");
            //数据回调
            setupNetworkCallback();
        }
        // A View can have only one parent. The cached view is detached from its previous parent
        // here so that it can be returned and attached again.
        ViewGroup parent = (ViewGroup) localView.getParent();
        if (parent != null) {
            activity.showLoading(false);
            parent.removeAllViewsInLayout();
        }
        return localView;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getActivity() is non-null after super.onAttach, so it returns the same host that was
        // passed in.
        this.activity = (SFirssdfshensdfgsd) getActivity();
    }

    //过滤
    private List<Stingshulist> filterByCategory(List<Stingshulist> data, String category) {
        List<Stingshulist> list = new ArrayList();
        list.clear();
        for (int i = 0; i < data.size(); i++) {
            // equals is called on each item's own first-level name, so every item in data must
            // have a non-null one.
            if (data.get(i).getFirstfenlei().equals(category)) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    //回调
    private void setupNetworkCallback() {
        networkRequest.setCallBack(new SGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryActivity(List<Stingshulist> data) {
                // A delivery replaces the stored data instead of merging with it.
                allData.clear();
                allData.addAll(data);
                // A fragment that has left its activity builds no sections.
                if (getActivity() == null) {
                    return;
                }
                //轮播图数据
                slideImages.clear();
                //推荐页面数据
                recommendData.clear();
                // This must run before initFirstUI, because both the grid contents and its click
                // handler read recommendData.
                recommendData.addAll(filterByCategory(allData, categories[1]));
                //推荐页面
                initFirstUI();
                //二级数据填充
                for (int i = 2; i < categories.length; i++) {
                    // Indexes 2, 3, 4, 7 and 8 become list sections, and every other index falls
                    // to the grid branch. For example, i = 5 and i = 6 reach default, so
                    // categories[5] and categories[6] are shown as grids. The sections are added
                    // in loop order, 2 through 8.
                    switch (i) {
                        case 2: //日谈公园
                        case 4: //英语
                        case 3: //情话
                        case 7: //勇敢走下去
                        case 8: //其实我还好
                            initListView(filterByCategory(allData, categories[i]));
                            break;
                        default:
                            initGridView(filterByCategory(allData, categories[i]));
                            break;
                    }
                }
                activity.showLoading(false);
            }

            //加载更多数据
            @Override
            public void loadMoreData(List<Stingshulist> data) {
                // New items only extend allData. Sections that are already built are not rebuilt
                // from it.
                allData.addAll(data);
                adapter.notifyDataSetChanged();
                recyclerView.loadMoreComplete();
            }

            //刷新
            @Override
            public void showLayout() {
                // Each reference is checked because the callback can arrive before any of these
                // fields has been assigned.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (recyclerView != null) {
                    recyclerView.refreshComplete();
                }
                if (activity != null) {

                    activity.showLoading(false);
                }

            }
        });
    }

    //初始化轮播图
    public void initSlideView() {
        // The listener returns the slideImages field itself. The pager therefore sees whatever
        // that list holds when it asks, and a click indexes the same list.
        slideViewPager = new SSlideViewPger(getActivity());
        slideViewPager.setOnSlideListener(new SSlideViewPger.SlideListener() {
            @Override
            public void onclick(int position) {
                Intent intent = new Intent(getActivity(), ThreeListActivity.class);
                intent.putExtra("data", slideImages.get(position).getThreefenlei());
                intent.putExtra("tupian", slideImages.get(position).getTupian());
                startActivity(intent);
            }

            @Override
            public List<Stingshulist> getinitimageview() {
                return slideImages;
            }
        });
        slideViewPager.initUI();
        container.addView(slideViewPager);
    }

    //推荐分类宫格
    public void initFirstUI() {
        LayoutInflater localLayoutInflater = LayoutInflater.from(getActivity());
        // The layout is inflated with no parent, so only the view found inside it is attached
        // below.
        View linearLayout = localLayoutInflater.inflate(R.layout.tuijiangridview_1x6, null);
        LinearLayout linearLayout1 = linearLayout.findViewById(R.id.mfirstgridview);
        GridView gridView = linearLayout.findViewById(R.id.mshare_grroup);
        // Items come from initFirstData, one map per recommend item in recommendData order. That
        // order is what lets the click position index recommendData.
        gridView.setAdapter(new STujFirstGridViewAdapter(getActivity(), initFirstData()));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), SecFlActivity.class);
                    // secondNames lists the second-level names of the recommend items in the same order
                    // as the grid. Together with the clicked position, it lets the next screen
                    // pick the matching entry.
                    String[] secondNames = new String[recommendData.size()];
                    for (int i = 0; i < recommendData.size(); i++) {
                        secondNames[i] = recommendData.get(i).getSecondfenlei();
                    }
                    intent.putExtra("position", position);
                    intent.putExtra("data", secondNames);
                    startActivity(intent);
                }
            }
        });
        // addView requires a child without a parent. This works when mfirstgridview is the
        // inflated root itself.
        container.addView(linearLayout1);
    }

    /**
     * Builds one map per recommend item, with the image under "images" and the second-level name
     * under "fenlei". An empty recommendData gives an empty grid.
     */
    public ArrayList<HashMap> initFirstData() {
        ArrayList<HashMap> items = new ArrayList<>();
        for (int i = 0; i < recommendData.size(); i++) {
            HashMap map = new HashMap();
            map.put("images", recommendData.get(i).getTupian());
            map.put("fenlei", recommendData.get(i).getSecondfenlei());
            items.add(map);
        }
        return items;
    }



    /**
     * Builds one map per item, in input order. "fenlei" holds the third-level name, which the
     * recommend grid does not use, and "miaoshu" holds the second-level name.
     */
    public ArrayList<HashMap> initTwoData(List<Stingshulist> datas) {
        ArrayList<HashMap> items = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            HashMap map = new HashMap();
            map.put("images", datas.get(i).getTupian());
            map.put("fenlei", datas.get(i).getThreefenlei());
            map.put("miaoshu", datas.get(i).getSecondfenlei());
            items.add(map);
        }
        return items;
    }


    public void initGridView(List<Stingshulist> threedata) {
        LayoutInflater localLayoutInflater = LayoutInflater.from(getActivity());
        View linearLayout = localLayoutInflater.inflate(R.layout.tuijiangridview_2x3, null);
        // Each section overwrites this field, so after the loop it refers to the header of the
        // last section built.
        textView = linearLayout.findViewById(R.id.mttextView);
        // An empty category leaves the header at its layout default, and the section is still
        // added with no items.
        if (threedata.size() > 0) {
            textView.setText(threedata.get(0).getFirstfenlei());
        }
        LinearLayout linearLayout1 = linearLayout.findViewById(R.id.mtwogridview);
        sdfMsdfsddsfsd gridView = linearLayout.findViewById(R.id.share_grroup);
        gridView.setAdapter(new STuijianGridViewAdapter(getActivity(), initTwoData(threedata)));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), ThreeListActivity.class);
                    // position indexes threedata directly. This relies on initTwoData keeping the
                    // items in the same order as the list passed in.
                    intent.putExtra("data", threedata.get(position).getThreefenlei());
                    intent.putExtra("tupian", threedata.get(position).getTupian());
                    startActivity(intent);
                }
            }
        });
        container.addView(linearLayout1);
    }

    public void initListView(List<Stingshulist> threedata) {
        LayoutInflater localLayoutInflater = LayoutInflater.from(getActivity());
        View linearLayout = localLayoutInflater.inflate(R.layout.tuijianlistview, null);
        // List sections use the same header rule as grid sections: the first item's first-level
        // name, or the layout default when the category is empty.
        textView = linearLayout.findViewById(R.id.mttextView);
        if (threedata.size() > 0) {
            textView.setText(threedata.get(0).getFirstfenlei());
        }
        LinearLayout linearLayout1 = linearLayout.findViewById(R.id.mlistview);
        sdLsdfiedgh listView = linearLayout.findViewById(R.id.SFlowLayout);
        // Items come from initTwoData, so the adapter's rows line up with threedata and the click
        // below can index threedata by position.
        listView.setAdapter(new SListViewAdapter(getActivity(), initTwoData(threedata), 1));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), ThreeListActivity.class);
                    intent.putExtra("data", threedata.get(position).getThreefenlei());
                    intent.putExtra("tupian", threedata.get(position).getTupian());
                    startActivity(intent);
                }
            }
        });
        container.addView(linearLayout1);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Parses cmod through Sreadjson.getMlist with a second argument of 0. It keeps only the
     * entries whose getWcategory equals classify, converting each with SMusicItem.fromMlist. For
     * example, with classify 3, only the entries reporting category 3 are returned, in parse
     * order. The parsed list is also stored in mList.
     */
    protected ArrayList getAllDatas(String cmod, int classify) {
        ArrayList<SMusicItem> mlist = new ArrayList<SMusicItem>();
        readJson = new Sreadjson();
        mList = readJson.getMlist(cmod, 0);
        for (int i = 0; i < mList.size(); i++) {
            SMlist mdata = mList.get(i);
            // The comparison uses ==, so classify must match the entry's category value exactly.
            // No match yields an empty list.
            if (mdata.getWcategory() == classify) {

                mlist.add(SMusicItem.fromMlist(mdata));
            }
        }
        return mlist;
    }

    protected void sendRedirect(Context context, String cmd, String url, ArrayList<SMusicItem> items) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
