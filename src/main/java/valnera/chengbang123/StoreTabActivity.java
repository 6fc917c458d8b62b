/*
 * Hosts a single store page, a ViewPager holding one SBendStroeFragment behind a hidden tab bar,
 * built in onCreate after the full-screen flag and layout are set. showSecFlLayout switches
 * between a loading bar and the content. onResume calls allowBindService each time the screen
 * returns. Banner callbacks show or hide bannerContainer.
 */
package valnera.chengbang123;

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
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.fragment.lazyloadfragment.SBendStroeFragment;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.Sreadjson;

public class StoreTabActivity extends BasePlayActivity implements UnifiedBannerADListener {

    private LinearLayout contentLayout;
    private RelativeLayout rootLayout;

    public TabLayout tabLayout;

    public ViewPager viewPager2;

    private ViewPager viewPager;

    private ProgressBar loadingBar;
    private dfsghrndfalScrollView scrollView;

    ViewGroup bannerContainer;


    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public int position;
    private final int middlePadding = 20;
    public List<Stingshulist> datalist = new ArrayList<Stingshulist>();
    private Sreadjson jsonReader;

    ArrayList localArrayList = new ArrayList();
    /**
     * Holds one title, so initView creates exactly one tab and one fragment; the title is never
     * seen because the tab bar is hidden.
     */
    public String[] titles = {""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        initView();
    }

    @Override
    public void showSecFlLayout(boolean b) {
        // Looked up on every call rather than cached, so this needs only the content view set in
        // onCreate.
        loadingBar = findViewById(R.id.SlOOooadding);
        contentLayout = findViewById(R.id.secfllayout);
        // true shows the content and hides the progress bar; false does the reverse.
        if(b){
            loadingBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }else{
            loadingBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        allowBindService();
    }

    public void initView() {
        position = this.getIntent().getIntExtra("position", 0);

        viewPager2 = findViewById(R.id.secviewpager);
        tabLayout = findViewById(R.id.tablayout);
        tabLayout.setVisibility(View.GONE);
        // Keeps one neighbouring page alive; with a single page this has no visible effect.
        viewPager2.setOffscreenPageLimit(1);
        for (int i = 0; i < titles.length; i++) {

            tabLayout.addTab(tabLayout.newTab());
            fragments.add(new SBendStroeFragment());
        }
        viewPager2.setAdapter(new valnera.chengbang123.fragment.lazyloadfragment.SFmPagerAdapter(fragments, this.getSupportFragmentManager()));
        // setupWithViewPager repopulates the tabs from the adapter, replacing those added in the
        // loop.
        tabLayout.setupWithViewPager(viewPager2);
        viewPager2.setCurrentItem(0);
    }

    /**
     * Receiving or exposing an ad shows the container, a failed load hides it, and the remaining
     * events do nothing.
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
