/*
 * Image browsing screen. It reads a category index from the intent and loads that category's
 * entries from "qimeng_tupian.json" through Sreadjson. The entries are shown in a ViewPager with a
 * zoom transformer, and the surrounding layout forwards its touches to the pager. Below the pager,
 * a custom scroll strip is filled with 15 title items. The banner ad callbacks show or hide
 * bannerContainer.
 */
package valnera.chengbang123;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import valnera.chengbang123.fragment.SMlist;
import valnera.chengbang123.utils.Sreadjson;

public class SubFlActivity extends AppCompatActivity implements UnifiedBannerADListener {

	private dfsghrndfalScrollView scrollView;
	private ViewPager viewPager;
	private RelativeLayout rootLayout;
	private final int middlePadding = 20;
	private Sreadjson readJson;
	private List<SMlist> smList = new ArrayList<>();
	/**
	 * One map per entry, holding that entry's images under the key "images"; this is the form
	 * passed to SImagePagerAdapter.
	 */
	ArrayList localArrayList = new ArrayList();
	ViewGroup bannerContainer;
	UnifiedBannerView bv;
	String postId;

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.subflactivity);
		initView();
		initScrollData();

	}

	private void initView() {
		viewPager = findViewById(R.id.sflviewPager);
		rootLayout = findViewById(R.id.sfl_layout);

		Intent intent = getIntent();
		// Selects the category to load; 0 when the extra is missing.
		int position = intent.getIntExtra("position", 0);
		readJson = new Sreadjson();
		smList = readJson.getWcatelist("qimeng_tupian.json",position);

		for (int i = 0; i < smList.size(); i++) {
			HashMap localHashMap = new HashMap();
			localHashMap.put("images", smList.get(i).getImages());
			localArrayList.add(localHashMap);

		}

		SImagePagerAdapter adapter = new SImagePagerAdapter(this, localArrayList);
		viewPager.setAdapter(adapter);
		// 5-pixel gap between neighbouring pages.
		viewPager.setPageMargin(5);
		// Keeps every image page in memory, so a long list keeps that many pages alive.
		viewPager.setOffscreenPageLimit(localArrayList.size());

//		页面切换动画
		viewPager.setPageTransformer(true, new SZoomOutPageTransformer());


		// Opens on the second page; ViewPager clamps this, so a single entry opens page 0.
		viewPager.setCurrentItem(1);
		// 把外层布局的触摸事件交给ViewPager
		rootLayout.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Lets swipes that land on the outer layout, outside the pager's bounds, still
				// move the pages; the pager's result is returned as the handled flag.
				return viewPager.dispatchTouchEvent(event);
			}
		});
	}


	private void initScrollData() {
		scrollView = findViewById(R.id.scrollView);
		// Cleared first so that calling this again does not duplicate the items.
		scrollView.getLinear().removeAllViews();
		for (int i = 0; i < 15; i++) {
			View inflate = View.inflate(this, R.layout.title_item, null);
			TextView tv = inflate.findViewById(R.id.sfltext);
			ImageView imageView = inflate.findViewById(R.id.unlinetext);

			// Added before the layout params are read, because a view inflated with a null root
			// has no params until it gets a parent; the cast assumes that parent is a
			// LinearLayout.
			scrollView.addItemView(inflate,i);
			//settings margin
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inflate.getLayoutParams();
			layoutParams.leftMargin = 10;
			layoutParams.rightMargin = 10;
			tv.setText("小说");
			// The unbraced if covers only the next line: only the fourth item (i == 3) shows its
			// underline image.
			if(i==3)
			imageView.setVisibility(View.VISIBLE);


			//点击后改变当前位置
			inflate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Hands the clicked item view to the scroll strip, which moves the current
					// position to it.
					scrollView.onClicked(view);
				}
			});

		}
	}

	@Override
	public void onNoAD(AdError adError) {
		// Hides the container when no ad is available; receiving or exposing an ad makes it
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
