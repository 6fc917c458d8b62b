/*
 * Shows one category page full screen. initView reads the category title from the intent, puts a
 * single SLFlHuaFragment into the ViewPager and labels the only tab with that title. onResume
 * calls the base class's allowBindService on every return to the foreground.
 */
package valnera.chengbang123;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

import valnera.chengbang123.fragment.lazyloadfragment.SFmPagerAdapter;
import valnera.chengbang123.fragment.lazyloadfragment.SLFlHuaFragment;

public class CategoryTabActivity extends BasePlayActivity {
    ViewGroup bannerContainer;
    String paramId;
    UnifiedBannerView bv;




    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public int position;
    public String title;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.sec_flactivity);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        allowBindService();
    }



    public void initView() {
        this.title = this.getIntent().getStringExtra("fenleeeitext");
        viewPager = this.findViewById(R.id.secviewpager);
        tabLayout = this.findViewById(R.id.tablayout);
        // Keeps one neighbouring page alive; with a single fragment there is no neighbour to keep.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.addTab(tabLayout.newTab());
        fragments.add(new SLFlHuaFragment());
        viewPager.setAdapter(new SFmPagerAdapter(fragments, this.getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // Must follow setupWithViewPager, which rebuilds the tab list from the adapter; a missing
        // "fenleeeitext" extra leaves the label null.
        tabLayout.getTabAt(0).setText(this.title);
        viewPager.setCurrentItem(0);
    }
}
