/*
 * Shows search results in a fullscreen page. The "data" extra becomes the single topic, and
 * initTabs builds one SSearchFragment per topic in a ViewPager whose tab strip stays hidden.
 * showSecFlLayout, an override from BasePlayActivity, shows either the progress bar or the content
 * according to its hasnet flag. The banner ad listener callbacks show or hide bannerContainer.
 */
package valnera.chengbang123;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;

import valnera.chengbang123.fragment.lazyloadfragment.SFmPagerAdapter;
import valnera.chengbang123.fragment.lazyloadfragment.SSearchFragment;

public class uyihgearchgjhgj extends BasePlayActivity implements UnifiedBannerADListener{

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPager mainPager;
    private LinearLayout contentLayout;
    private ProgressBar progressBar;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final int middlePadding = 20;
    public int position;
     /**
      * With this one-slot array, initTabs builds one page and one tab.
      */
     public String[] topics = {""};
    private RelativeLayout rootLayout;

    String posId;
    UnifiedBannerView bv;
    ViewGroup bannerContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        Intent intent=getIntent();
        position=0;
        // This must be stored before initTabs, which reads topics for the tab count and the
        // titles; a missing extra leaves the title null.
        topics[0]=intent.getStringExtra("data");

        initTabs();

    }
    @Override
    public void showSecFlLayout(boolean hasnet) {
        // The views are found on every call rather than cached, so only setContentView needs to
        // have run first.
        progressBar=findViewById(R.id.SlOOooadding);
        contentLayout=findViewById(R.id.secfllayout);
        if (hasnet){
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }else {
            progressBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //判断是否允许服务
        allowBindService();
    }

    private void initTabs() {
        viewPager = findViewById(R.id.secviewpager);
        tabLayout = findViewById(R.id.tablayout);
        tabLayout.setVisibility(View.GONE);

        // Keeps one page on each side of the current one alive; with a single page there are no
        // neighbours to keep.
        viewPager.setOffscreenPageLimit(1);


        // Tabs and fragments are added in pairs, one of each per topic, so their indexes line up.
        for (int i = 0; i < topics.length; ++i) {
            tabLayout.addTab(tabLayout.newTab());
            fragments.add(new SSearchFragment());
        }




        viewPager.setAdapter(new SFmPagerAdapter(fragments, getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are applied only
        // after it, by the loop below.
        tabLayout.setupWithViewPager(viewPager);

        for (int i = 0; i < topics.length; ++i) {
            tabLayout.getTabAt(i).setText(topics[i]);
        }
        // Selects the first page, since position is fixed at 0 in onCreate.
        viewPager.setCurrentItem(position);


    }



    @Override
    public void onNoAD(AdError adError) {
        // When no ad is available the banner area is hidden; receiving or showing an ad makes it
        // visible again.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The remaining callbacks are required by the listener interface and take no action.
     */
    @Override
    public void onADClicked() {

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

    @Override
    public void onADClosed() {

    }
}
