/*
 * Full-screen album screen. It receives a category string and an image URL from the intent, loads
 * the image into a NetworkImageView through the shared Volley ImageLoader, and shows two tabs in a
 * ViewPager: a details page and an episode list page. Like the other BasePlayActivity screens, it
 * binds the play service on each resume.
 */
package valnera.chengbang123;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

import valnera.chengbang123.fragment.lazyloadfragment.SFmPagerAdapter;
import valnera.chengbang123.fragment.lazyloadfragment.SThreeFragment;
import valnera.chengbang123.fragment.lazyloadfragment.SThreeMitemFragment;

public class ThreeListActivity extends BasePlayActivity {

    private ProgressBar progressBar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private NetworkImageView albumImage;
    public String category;
    public String imageUrl;
    private ImageLoader imageLoader;
    ViewGroup bannerContainer;
    UnifiedBannerView bv;
    String postId;

    //标题
    public ArrayList<Fragment> fragments = new ArrayList<>();
    String[] titles = {"详情", "选集"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.three_listactivity);

        // In a fresh instance the field is still null here, so the loader always comes from the
        // application singleton, which must already have run onCreate.
        if (imageLoader == null) {
            imageLoader = MyApplication.getInstance().getImageLoader();
        }

        Intent intent = getIntent();
        // "data" and "tupian" are both null if the launching intent lacks them.
        category = intent.getStringExtra("data");
        imageUrl = intent.getStringExtra("tupian");

        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();


        allowBindService();
    }


    private void initView() {
        viewPager = findViewById(R.id.threeviewpager);
        tabLayout = findViewById(R.id.threetablayout);
        albumImage = findViewById(R.id.Ssssubiv_album_img);


        // imageLoader must already be set, which is why onCreate fetches it before calling
        // initView.
        albumImage.setImageUrl(imageUrl, imageLoader);


        // A limit of 2 keeps both pages alive.
        viewPager.setOffscreenPageLimit(2);

        for (int i = 0; i < titles.length; ++i) {
            tabLayout.addTab(tabLayout.newTab());
            // Index 0, the "详情" details tab, gets SThreeMitemFragment; index 1, the "选集" episode
            // tab, gets SThreeFragment.
            if (i == 0) {
                fragments.add(new SThreeMitemFragment());
            } else {
                fragments.add(new SThreeFragment());
            }
        }
        viewPager.setAdapter(new SFmPagerAdapter(fragments, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < titles.length; ++i) {
            // Run after setupWithViewPager, which rebuilds the tabs from the adapter, so these
            // texts are not overwritten.
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        // Opens on index 1, the SThreeFragment episode page.
        viewPager.setCurrentItem(1);
    }
}
