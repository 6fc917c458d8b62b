/*
 * Shows a detail page for the name passed in the "book" extra. The page asks SGetNetworkData for
 * the entry, and when the callback delivers a non-empty list it fills the title, thumbnail, two
 * counters and HTML content from the first item. ButterKnife binds the views right after
 * setContentView; that order is required because binding looks the views up in the inflated
 * layout. Click handlers go back, scroll to the top, or flip the collected flag together with its
 * icon.
 */
package valnera.chengbang123;

import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SGetNetworkData;

/**
 * 食物详情页面Activity
 */
public class jjkidetafgdff extends BaseActivity {

    @BindView(R.id.bannerContainer)
    FrameLayout flContainer;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.ivFoodThumb)
    ImageView ivFoodThumb;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.yongliaomiaosu)
    TextView yongliaomiaosu;
    @BindView(R.id.zuofa)
    TextView zuofa;
    @BindView(R.id.tvCollectCount)
    TextView tvCollectCount;
    @BindView(R.id.tvFoodIntroduce)
    TextView tvFoodIntroduce;
    @BindView(R.id.tvFoodName)
    TextView tvFoodName;
    @BindView(R.id.tvScanCount)
    TextView tvScanCount;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.youLikeRecyclerView)
    RecyclerView youLikeRecyclerView;

    /**
     * Name taken from the intent; it is the lookup value sent to getResult and the text shown in
     * both title views.
     */
    String book;
    private FoodListVo foodListVo;
    /**
     * Collects every item the callback delivers, but only the first item is displayed.
     */
    private List<Stingshulist> detailList = new ArrayList<>();
    private SGetNetworkData networkData;
    /**
     * Starts false, so the first tap marks the item collected.
     */
    private boolean collected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent, and that null is then passed to
        // getResult and to the title views.
        book = getIntent().getStringExtra("book");
        initData();
    }

    private void initData() {
        networkData = new SGetNetworkData(this);
        // The callback is set before the request below, so even a quick reply finds it in place.
        networkData.setCallBack(new SGetNetworkData.EntryActivityCallback() {
            @Override
            public void entryActivity(List<Stingshulist> data) {
                // An empty result leaves the page unfilled instead of reaching detailList.get(0)
                // in initView.
                if (data.size() > 0) {
                    detailList.addAll(data);
                    initView();
                }
            }

            @Override
            public void loadMoreData(List<Stingshulist> data) {
            }

            @Override
            public void showLayout() {
            }
        });
        networkData.getResult("", "", book, "3", "0");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        initTitle();
        Random random = new Random();
        // The counts are random rather than loaded. nextInt(n) returns 0 to n-1, so views fall in
        // 10000..49999 and collects in 5000..19999; for example, nextInt giving 2500 yields 12500
        // views.
        int mScanCount = 10000 + random.nextInt(40000);
        int mCollectCount = 5000 + random.nextInt(15000);
        ImageUtil.display(mInstance,ivFoodThumb,detailList.get(0).getTupian());
        tvCollectCount.setText(Integer.toString(mCollectCount) + "收藏");
        tvScanCount.setText(Integer.toString(mScanCount) + "浏览");
        // The content is parsed as HTML, so its tags become styled text instead of appearing
        // literally.
        zuofa.setText(Html.fromHtml(detailList.get(0).getContent()));
    }

    // 滚动到顶部
    private void scrollToTop() {
        // Posting defers the scroll to the view's message queue, after any pending layout, so
        // fullScroll works with the measured content height.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    public void initYouLikeAdapter(List<RecommendCaipu> like) {
        FoodDetailYouLikeAdapter adapter = new FoodDetailYouLikeAdapter(mInstance);
        // The two-column grid refuses vertical scrolling, so the outer ScrollView handles
        // scrolling for the whole page.
        youLikeRecyclerView.setLayoutManager(new GridLayoutManager(mInstance, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @OnClick(R.id.flBack)
    public void doBack() {
        finish();
    }

    @OnClick(R.id.ding)
    public void ding() {
        scrollToTop();
    }

    @OnClick(R.id.ivCollect)
    public void collect() {
        // Each tap flips the flag and redraws the icon from it, which keeps the icon and the flag
        // in step.
        collected = !collected;
        switchCollectView(collected);
    }

    private void switchCollectView(boolean ifCollect) {
        if (ifCollect) {
            ivCollect.setImageResource(R.mipmap.food_detail_collect_true);
        } else
            ivCollect.setImageResource(R.mipmap.food_detail_collect_false);


    }
    private void doCollect(final boolean collect) {
    }

    private void initTitle() {
        tvTitle.setText(book);
        tvFoodName.setText(book);
    }

}
