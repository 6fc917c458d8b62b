/*
 * Shows one album as a cover image, a heading text and a list of its items, all taken from the
 * launching intent, and opens the video screen for a tapped item. onCreate binds the views through
 * ButterKnife and turns the serialized items into rows with getData. It then stretches the list to
 * its full height so the enclosing scroll view does the scrolling. The same item list backs both
 * the rows and the click handler, so row positions index straight into it. The banner callbacks
 * only show or hide bannerContainer.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.fragment.SListViewAdapter;
import valnera.chengbang123.utils.Sreadjson;

public class AlbumDetailActivity extends Activity implements UnifiedBannerADListener {
    ViewGroup bannerContainer;
    UnifiedBannerView bv;
    String paramId;
    @BindView(R.id.btn_download_all)
    ImageView btnDownloadAll;
    @BindView(R.id.btn_favorite_album)
    TextView btnFavoriteAlbum;
    @BindView(R.id.btn_group)
    LinearLayout btnGroup;
    @BindView(R.id.btn_play_all)
    TextView btnPlayAll;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.iv_album_background)
    ImageView ivAlbumBackground;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mscrollView2)
    ScrollView scrollView;
    @BindView(R.id.Ssssubiv_album_img)
    NetworkImageView albumImage;
    @BindView(R.id.subdhListView1)
    ListView listView;
    @BindView(R.id.tv_album_count)
    TextView tvAlbumCount;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    private ImageLoader imageLoader;
    private Sreadjson jsonReader;
    /**
     * Items received from the intent; getData turns them into rows and the click listener passes
     * this same list on, so its order defines row positions.
     */
    ArrayList<SMusicItem> lists=new ArrayList<SMusicItem>();
    ArrayList<SMusicItem> vbarLists=new ArrayList<SMusicItem>();
    private int curCateId = -1;
    private int vbarPosition=-1;
    private List<String> myList = new ArrayList<String>();
    /**
     * Holds the row maps for SListViewAdapter; getData returns this list object itself to the
     * adapter constructor.
     */
    ArrayList localArrayList = new ArrayList();

    // Sizes the list to the total height of its rows so it can sit inside a scroll view.
    public static void setListViewHeightBasedOnChildren(ListView paramListView) {
        if (paramListView == null)
            return;
        ListAdapter localListAdapter = paramListView.getAdapter();
        if (localListAdapter == null)
            return;
        int count = localListAdapter.getCount();
        int totalHeight = 0;
        // Each row is inflated fresh with no recycled view and measured with both specs 0, which
        // is MeasureSpec.UNSPECIFIED, so it reports its natural height.
        for (int i = 0; (i < count); i++) {
            View localView = localListAdapter.getView(i, null, paramListView);
            localView.measure(0, 0);
            totalHeight += localView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams localLayoutParams = paramListView.getLayoutParams();
        // Adds one divider between each pair of rows: three rows of 100 px with a 2 px divider
        // give 300 + 2 × 2 = 304 px.
        localLayoutParams.height = (totalHeight + paramListView.getDividerHeight() * (-1 + localListAdapter.getCount()));
        paramListView.setLayoutParams(localLayoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_dhlistactivity);
        ButterKnife.bind(this);
        if(imageLoader==null){
            imageLoader = MyApplication.getInstance().getImageLoader();
        }
        Intent intent = getIntent();
        // getSerializableExtra returns null when the "data" extra is absent, and getData then
        // iterates that null list.
        lists = (ArrayList<SMusicItem>) intent.getSerializableExtra("data");
        String imagePath = intent.getStringExtra("imagepath");
        String parentTitle = intent.getStringExtra("parenttitle");
        // NetworkImageView loads the URL through the shared Volley ImageLoader fetched above, so
        // imageLoader must be set before this call.
        albumImage.setImageUrl(imagePath, imageLoader);
        // The "parenttitle" extra is shown in tvPlayCount; the other header texts are not set in
        // this method.
        tvPlayCount.setText(parentTitle);
        listView.setAdapter(new SListViewAdapter(this,getData(),0));
        // Must follow setAdapter, because the height helper returns without change while the list
        // has no adapter.
        setListViewHeightBasedOnChildren(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match indexes in lists because getData built exactly one row per item,
                // in the same order.
                redirectToVideo(AlbumDetailActivity.this,position,lists);
            }
        });
    }

    /**
     * Builds one map per item with the "images" and "fenlei" keys the list adapter reads. Rows are
     * appended to a field, so a second call would repeat every item.
     */
    private ArrayList getData() {

        for(int i=0;i<lists.size();i++){
            Map<String, String> map = new HashMap<String, String>();
            map.put("images", lists.get(i).getImage());
            map.put("fenlei", lists.get(i).getTitle());
            localArrayList.add(map);
        }
        return localArrayList;
    }

    /**
     * Hands the tapped position and the whole list to IntentHelper.startVideoActivity, so the next
     * screen receives every item along with the chosen index.
     */
    protected void redirectToVideo(Context context,int position,ArrayList<SMusicItem> playList) {
        IntentHelper.startVideoActivity(context,position, playList);
    }

    /**
     * The binding class calls this for both views, passing the clicked view, so the switch on its
     * id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.btn_favorite_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_favorite_album:
                // Only flips the view's selected state; nothing else records the favourite.
                if (btnFavoriteAlbum.isSelected()) {
                    btnFavoriteAlbum.setSelected(false);
                } else {
                    btnFavoriteAlbum.setSelected(true);
                }
                break;
        }
    }

    /**
     * Receiving or exposing an ad makes the container visible, and a failed load hides it.
     */
    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoAD(AdError adError) {
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Clicks, closing and overlay events are accepted with no action.
     */
    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
