/*
 * Full-screen tabbed pager. It reads an array of tab titles and a starting index from the
 * launching intent, builds one SPageFragment per title, and links a TabLayout to the ViewPager.
 * The playback controls come from BasePlayActivity, and the play service is bound again on each
 * resume.
 */
package valnera.chengbang123;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

import valnera.chengbang123.fragment.lazyloadfragment.SFmPagerAdapter;
import valnera.chengbang123.fragment.lazyloadfragment.SPageFragment;

public class SecFlActivity extends BasePlayActivity {
	public int position;
	public ViewPager viewPager;
	public TabLayout tabLayout;
	ViewGroup bannerContainer;
	UnifiedBannerView bv;
	String postId;

	//标题
	public ArrayList<Fragment> fragments = new ArrayList<>();
	/**
	 * Replaced in initView by the intent's "data" array, which must be present because its length
	 * is read right away.
	 */
	public String[] titles = {""};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.sec_flactivity);
		initView();

	}

	@Override
	protected void onResume() {
		super.onResume();


		allowBindService();
	}


	public void initView() {

		Intent intent = getIntent();
		titles = intent.getStringArrayExtra("data");
		position = intent.getIntExtra("position",0);

		viewPager = findViewById(R.id.secviewpager);
		tabLayout = findViewById(R.id.tablayout);

		// A limit equal to the page count keeps every page's fragment alive while the user swipes.
		viewPager.setOffscreenPageLimit(titles.length);

		for (int i = 0; i < titles.length; ++i) {
			tabLayout.addTab(tabLayout.newTab());
			fragments.add(new SPageFragment());
		}
		viewPager.setAdapter(new SFmPagerAdapter(fragments, getSupportFragmentManager()));
		tabLayout.setupWithViewPager(viewPager);

		// Texts are set after setupWithViewPager because that call rebuilds the tabs from the
		// adapter, replacing the ones added above.
		for (int i = 0; i < titles.length; ++i) {
			tabLayout.getTabAt(i).setText(titles[i]);
		}
		// ViewPager clamps out-of-range values; for example, position 5 with 3 titles opens page
		// 2.
		viewPager.setCurrentItem(position);
	}
}
