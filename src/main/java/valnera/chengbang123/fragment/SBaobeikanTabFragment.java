/*
 * Builds a tab page with four text tabs over a ViewPager and keeps the highlighted tab and the
 * shown page in step in both directions. onCreateView inflates the layout, reads a status value
 * and calls initLayout, which looks up the views, registers click handling and hides tabs. Only
 * after that are the pager's adapter and page listener set, because both use fields that
 * initLayout fills. Tab clicks move the pager, and page changes repaint the tabs; each time, all
 * four tabs are reset to grey before one is highlighted green.
 */
package valnera.chengbang123.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.utils.SKeys;

public class SBaobeikanTabFragment extends Fragment implements View.OnClickListener{

	private TextView tvYoungfootable;
	private TextView tvMidfield;
	private TextView tvForward;
	private TextView tvGuard;

	private ViewPager viewPager;
	private GridView gridView_newVideo, gridView_hotVideo;
	private View view;
	private FragmentPagerAdapter pagerAdapter ;
	private List<Fragment> fragments = new ArrayList<Fragment>();
	String status;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		//引入首页布局
		view = inflater.inflate(R.layout.activity_baobaokan_main, container, false);
		
		// status must be read before initLayout, which parses it to decide whether tvGuard stays
		// visible.
		status=SKeys.getstatus();
		
		initLayout();

		//采用FragmentPagerAdapter实现
		pagerAdapter=new FragmentPagerAdapter(getChildFragmentManager()) {
			// The adapter reads the shared fragments list on every call, so its page count follows
			// whatever initLayout left in that list.
			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);

			}
		};

		//设置适配器
		viewPager.setAdapter(pagerAdapter);
		// Keeps tab colors in step when the user swipes: onPageSelected repaints every tab grey,
		// then makes the tab for the new index green.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			private int currentIndex;

			public void onPageSelected(int index) {
				//设置重置所有的TextView颜色
				resetColor();

				// For index 2 the switch makes tvForward green; index 0 and any index above 3 make
				// tvYoungfootable green.
				switch(index){
				case 0:
					tvYoungfootable.setTextColor(Color.rgb(87, 153, 8));;
					break;
				case 1:
					tvMidfield.setTextColor(Color.rgb(87, 153, 8));;
					break;
				case 2:
					tvForward.setTextColor(Color.rgb(87, 153, 8));;
					break;
				case 3:
					tvGuard.setTextColor(Color.rgb(87, 153, 8));;
					break;
				default: 
					tvYoungfootable.setTextColor(Color.rgb(87, 153, 8));;
					break;
				}
				currentIndex = index;
			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			public void onPageScrollStateChanged(int arg0) {
			}
		});





		return view;
	}


	/**
	 * Must run after view is inflated and status is set. It finds the four tabs and the pager,
	 * routes tab clicks to onClick and empties fragments before setting tab visibility.
	 */
	public void initLayout(){
		tvYoungfootable=view.findViewById(R.id.tv_youngfootable);
		tvMidfield=view.findViewById(R.id.tv_miiidfieeld);
		tvForward=view.findViewById(R.id.tv_forwaaarrd);
		tvGuard=view.findViewById(R.id.tv_guaaarrd);
		viewPager=view.findViewById(R.id.mview_pager);

		tvYoungfootable.setOnClickListener(this);
		tvMidfield.setOnClickListener(this);
		tvForward.setOnClickListener(this);
		tvGuard.setOnClickListener(this);


		fragments.clear();

		//默认隐藏其余TAB
		tvYoungfootable.setVisibility(View.GONE);
		tvMidfield.setVisibility(View.GONE);
		tvForward.setVisibility(View.GONE);

		//status为1时才显示tvGuard
		if(Integer.parseInt(status)!=1){
			tvGuard.setVisibility(View.GONE);
		}

	}

	//设置重置所有TextView字体颜色方法
	public void resetColor(){
		// Grey rgb(56, 56, 56) marks unselected tabs; every selection path calls this first, so
		// only one tab ends up green.
		tvYoungfootable.setTextColor(Color.rgb(56, 56, 56));
		tvMidfield.setTextColor(Color.rgb(56, 56, 56));
		tvForward.setTextColor(Color.rgb(56, 56, 56));
		tvGuard.setTextColor(Color.rgb(56, 56, 56));
	}

	@Override
	public void onClick(View view) {
		// Each tab id maps to one pager index from 0 to 3, matching the order onPageSelected uses,
		// so a click and a swipe to the same page light the same tab. When the page actually
		// changes, setCurrentItem also triggers onPageSelected, which repeats the same coloring.
		switch (view.getId()){
		case R.id.tv_youngfootable: 
			resetColor();
			tvYoungfootable.setTextColor(Color.rgb(87, 153, 8));;
			viewPager.setCurrentItem(0); 
			break;
		case R.id.tv_miiidfieeld:
			resetColor();
			tvMidfield.setTextColor(Color.rgb(87, 153, 8));;
			viewPager.setCurrentItem(1); 
			break;
		case R.id.tv_forwaaarrd:
			resetColor();
			tvForward.setTextColor(Color.rgb(87, 153, 8));;
			viewPager.setCurrentItem(2); 
			break;
		case R.id.tv_guaaarrd:
			resetColor();
			tvGuard.setTextColor(Color.rgb(87, 153, 8));;
			viewPager.setCurrentItem(3); 
			break;
		default:
			break;
		}
	}
	
	/**
	 * Pager adapter over a list of Activity objects. getCount follows that list's size, and
	 * isViewFromObject matches only when the page view is the very object given.
	 */
	public class SMyPagerAdapter extends PagerAdapter { 
		public List<Activity> mListViews; 

		public SMyPagerAdapter(List<Activity> mListViews) { 
			this.mListViews = mListViews; 
		} 

		public void finishUpdate(View arg0) { 
		} 

		public int getCount() { 
			return mListViews.size(); 
		} 

		public boolean isViewFromObject(View arg0, Object arg1) { 
			return arg0==arg1; 
		} 

		public void restoreState(Parcelable arg0, ClassLoader arg1) { 
		} 

		/**
		 * Returns null, so the pager gets no adapter state to save and restoreState has nothing to
		 * apply.
		 */
		public Parcelable saveState() { 
			return null; 
		} 

		public void startUpdate(View arg0) { 
		} 
	} 

}
