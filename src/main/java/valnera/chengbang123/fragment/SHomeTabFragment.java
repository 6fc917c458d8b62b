/*
 * Builds the home screen once per fragment instance: the first onCreateView inflates the layout,
 * asks SGetNetworkData for results and registers a callback, and later calls hand back the same
 * cached view. When the callback's entryActivity delivers a list, it is kept whole in allData and
 * split by exact firstfenlei match into the slide list (categories[0]), the recommend list
 * (categories[1]) and one grid per remaining category, each appended in that order to the box
 * LinearLayout. Taps open ThreeListActivity or SecFlActivity with fields of the tapped record;
 * grid taps check the network first. mActivity, set in onAttach, is shared by view setup and
 * callbacks.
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
import valnera.chengbang123.IntentHelper;
import valnera.chengbang123.sdfMsdfsddsfsd;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SGetNetworkData;
import valnera.chengbang123.utils.SNetworkUtils;
import valnera.chengbang123.utils.Sreadjson;

/**
 * This fragment is the homepage of the application, which contains a
 * slide view with viewPage and grid views with the second menu.
 *  首页
 */
public class SHomeTabFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Fetched from MyApplication only while still null, so a loader assigned from outside before
     * the first onCreateView is kept.
     */
    public  ImageLoader imageLoader;
    /**
     * Cached root view; once non-null, later onCreateView calls skip inflating and requesting data
     * again.
     */
    private View localView;
    private ProgressBar loadingProgressBar;
    private ArrayList<View> views;
    private LinearLayout layout;
    private Sreadjson readJson;
    public SFirssdfshensdfgsd mActivity;
    private XRecyclerView recyclerView;
    private SJxGridViewAdapter adapter;
    private sdfMsdfsddsfsd layoutGridView;
    private SGetNetworkData networkData;
    private TextView titleTextView;

    //Slide View ImagrView
    private SSlideViewPger slideViewPager;
    /**
     * Cleared and refilled in place rather than reassigned, so the same list object that the slide
     * listener returns from getinitimageview and indexes in onclick always holds the current
     * slides.
     */
    private List<Stingshulist> slideImages = new ArrayList<>();
    private List<Stingshulist> recommendData = new ArrayList<>();
    private List<Stingshulist> firstCategoryData = new ArrayList<>();
    /**
     * Order matters: index 0 feeds the slide pager, index 1 the recommend grid, and indexes 2 to 8
     * each get one titled grid, so this array yields seven category grids.
     */
    private String[] categories = new String[]{"轮播", "推荐", "轻松段子", "情话", "日谈公园", "小胖子相声", "睡前故事", "勇敢走下去", "其实我还好"};

    /**
     * Holds every record from the last entryActivity call, plus anything appended by loadMoreData.
     */
    public List<Stingshulist> allData = new ArrayList<>();
    private List<SMlist> musicList = new ArrayList<>();



    /**
     * @param inflater           the inflater
     * @param container          the container
     * @param savedInstanceState the saved instance state
     * @return localview.The layout file is R.layout.main_tab2_fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the first call builds content and starts the request; a view that already exists is
        // reused as is.
        if (localView == null) {
            localView = inflater.inflate(R.layout.main_tab2_fragment, container,
                    false);
            views = new ArrayList<View>();
            loadingProgressBar = localView
                    .findViewById(R.id.SlOOooadding);
            layout = localView.findViewById(R.id.box);
            if (imageLoader == null)
                imageLoader = MyApplication.getInstance().getImageLoader();
            networkData = new SGetNetworkData(getActivity());
            // mActivity is set in onAttach, which runs before onCreateView; if this were
            // called before attach it would be null.
            mActivity.showLoading(false);
            networkData.getResult("首页", "", "", "1", "0");
            loadNetworkData();
        }
        // A reused view may still sit inside the container from an earlier creation; Android
        // refuses to add a view that already has a parent, so every child of that old parent is
        // removed first.
        ViewGroup parent = (ViewGroup) localView.getParent();
        if (parent != null) {
            mActivity.showLoading(false);
            parent.removeAllViewsInLayout();
        }

        return localView;
    }

    /**
     * On attach.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be an SFirssdfshensdfgsd; any other host makes this cast throw
        // ClassCastException.
        mActivity = (SFirssdfshensdfgsd) getActivity();
    }

    /**
     * Returns a new list, in source order, of records whose firstfenlei equals keyword exactly; an
     * empty source gives an empty list, and a record with null firstfenlei throws
     * NullPointerException. Example: firstfenlei values [A, B, A] with keyword A give records 0
     * and 2.
     */
    private List<Stingshulist> filterByCategory(List<Stingshulist> dataList, String keyword) {
        List<Stingshulist> filteredList = new ArrayList<>();
        filteredList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getFirstfenlei().equals(keyword)) {
                filteredList.add(dataList.get(i));
            }

        }
        return filteredList;
    }

    /**
     * Load network data.
     */
    private void loadNetworkData() {
        networkData.setCallBack(new SGetNetworkData.EntryActivityCallback() {

            @Override
            public void entryActivity(List<Stingshulist> objectlist) {
                // allData is replaced before the activity check, so the data is kept even when no
                // views are built.
                allData.clear();
                allData.addAll(objectlist);
                // A fragment that has left its activity builds no views.
                if (getActivity() == null) {
                    return;
                }
                // Both lists must be refilled before initSlideView and initFirstUI run, because
                // those read them.
                slideImages.clear();
                recommendData.clear();
                slideImages.addAll(filterByCategory(allData, categories[0]));
                recommendData.addAll(filterByCategory(allData, categories[1]));
                initSlideView();
                initFirstUI();
                // Starts at 2 because the first two labels were already used above; every label
                // adds a grid, even one that matches no record.
                for (int i = 2; i < categories.length; i++) {
                    initGridView(filterByCategory(allData, categories[i]));
                }
                mActivity.showLoading(false);

            }

            @Override
            public void loadMoreData(List<Stingshulist> objectlist) {
                // Loaded-more items are appended without filtering, and adapter and recyclerView
                // are not null-checked here, unlike in showLayout.
                allData.addAll(objectlist);
                adapter.notifyDataSetChanged();
                recyclerView.loadMoreComplete();
            }

            // 加载完成
            @Override
            public void showLayout() {
                // Each reference is checked for null because this can run before the matching view
                // or activity exists.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                if (recyclerView != null)
                    recyclerView.refreshComplete();
                if (mActivity != null)
                    mActivity.showLoading(false);
            }
        });
    }

    /**
     * Inits the slide view.
     */
    public void initSlideView() {
        // A fresh pager is built on each entryActivity call; its listener is set before initUI so
        // getinitimageview can supply slideImages.
        slideViewPager = new SSlideViewPger(getActivity());
        slideViewPager
                .setOnSlideListener(new SSlideViewPger.SlideListener() {
                    @Override
                    public void onclick(int position) {
                        // position indexes slideImages, so the extras come from the slide that was
                        // tapped.
                        Intent intent = new Intent(getActivity(),
                                ThreeListActivity.class);
                        intent.putExtra("data", slideImages.get(position)
                                .getThreefenlei());
                        intent.putExtra("tupian", slideImages.get(position)
                                .getTupian());
                        startActivity(intent);
                    }

                    @Override
                    public List<Stingshulist> getinitimageview() {

                        return slideImages;
                    }
                });

        slideViewPager.initUI();


    }

    /**
     * Inits the first ui.
     */
    public void initFirstUI() {
        // Adds one grid with a cell per recommend record, from initFirstData, and appends only the
        // inner mfirstgridview layout to box.
        LinearLayout mlayout = null;
        View viewlayout = LayoutInflater.from(getActivity()).inflate(
                R.layout.tuijiangridview_1x6, null);
        mlayout = viewlayout.findViewById(R.id.mfirstgridview);
        GridView gridView = viewlayout
                .findViewById(R.id.mshare_grroup);
        STujFirstGridViewAdapter mAdapter = new STujFirstGridViewAdapter(getActivity(),
                initFirstData());
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int arg2,
                                    long arg3) {
                // With no network the tap only shows a toast and opens nothing.
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                Intent intent = new Intent(getActivity(), SecFlActivity.class);
                // Copies each recommend record's secondfenlei in grid order, so the sent position
                // indexes this array. Example: three recommend records give an array of length 3,
                // and tapping the second cell sends position 1.
                String[] data = new String[recommendData.size()];
                for (int i = 0; i < recommendData.size(); i++) {
                    data[i] = recommendData.get(i).getSecondfenlei();
                }

                intent.putExtra("position", arg2);
                intent.putExtra("data", data);
                startActivity(intent);

            }
        });
        layout.addView(mlayout);
    }

    /**
     * Left empty; each grid gets its own listener instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    /**
     * Builds the data.
     *
     * @return the array list
     */
    public ArrayList<HashMap> initFirstData() {
        // One map per recommend record: images holds its tupian and fenlei its secondfenlei, read
        // by STujFirstGridViewAdapter.
        ArrayList<HashMap> lstImageItem = new ArrayList<HashMap>();
        for (int i = 0; i < recommendData.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("images", recommendData.get(i).getTupian());
            map.put("fenlei", recommendData.get(i).getSecondfenlei());
            lstImageItem.add(map);
        }

        return lstImageItem;
    }

    /**
     * Builds the two data.
     *
     * @return the array list
     */
    public ArrayList<HashMap> initTwoData(List<Stingshulist> list) {
        // Unlike initFirstData, fenlei holds threefenlei and secondfenlei goes under miaoshu.
        ArrayList<HashMap> lstImageItem = new ArrayList<HashMap>();
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("images", list.get(i).getTupian());
            map.put("fenlei", list.get(i).getThreefenlei());
            map.put("miaoshu", list.get(i).getSecondfenlei());
            lstImageItem.add(map);
        }
        return lstImageItem;
    }

    /**
     * Inits the grid view.
     */
    public void initGridView(final List<Stingshulist> threedata) {
        // Builds one titled grid for a single category and appends it to box; call once per
        // category.
        View settingitem = null;
        LinearLayout mtwogridview = null;
        settingitem = LayoutInflater.from(getActivity()).inflate(
                R.layout.tuijiangridview_2x3, null);
        // The field is overwritten on every call, so afterwards it refers to the title of the last
        // grid built.
        titleTextView = settingitem.findViewById(R.id.mttextView);
        // With an empty list the title keeps whatever text the layout defines.
        if (threedata.size() > 0) {  //如果>0
            titleTextView.setText(threedata.get(0).getFirstfenlei());  //标题

        }
        mtwogridview = settingitem
                .findViewById(R.id.mtwogridview);
        sdfMsdfsddsfsd gridView = settingitem
                .findViewById(R.id.share_grroup);
        STuijianGridViewAdapter madapter = new STuijianGridViewAdapter(getActivity(),
                initTwoData(threedata));
        gridView.setAdapter(madapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int arg2,
                                    long arg3) {
                if (!SNetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                Intent intent = new Intent(getActivity(), ThreeListActivity.class);
                // threedata is captured per grid, so arg2 indexes the list of the grid that was
                // tapped.
                intent.putExtra("data", threedata.get(arg2).getThreefenlei());
                intent.putExtra("tupian", threedata.get(arg2).getTupian());
                startActivity(intent);

            }
        });
        // Grids are appended in call order, below the recommend grid.
        layout.addView(mtwogridview);
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Delegates the move to a sub-list screen entirely to IntentHelper.startSubListActivity.
     */
    protected void sendRedirect(Context context, String musicName,
                                String downloadurl, ArrayList<SMusicItem> myList) {
        IntentHelper.startSubListActivity(context, musicName, downloadurl,
                myList);

    }

    /**
     * Parses ml through Sreadjson.getMlist(ml, 0), replacing both readJson and musicList, and
     * returns SMusicItem copies of the entries whose wcategory equals cateGory. Example: wcategory
     * values [1, 2, 1] with cateGory 1 give two items.
     */
    protected ArrayList getAllDatas(String ml, int cateGory) {
        ArrayList<SMusicItem> dataList = new ArrayList<SMusicItem>();
        readJson = new Sreadjson();
        musicList = readJson
                .getMlist(ml, 0);

        for (int i = 0; i < musicList.size(); i++) {
            if (musicList.get(i).getWcategory() == cateGory) {
                dataList.add(SMusicItem.fromMlist(musicList
                        .get(i)));

            }

        }
        return dataList;
    }

}
