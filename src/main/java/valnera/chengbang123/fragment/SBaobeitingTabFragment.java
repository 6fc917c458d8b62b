/*
 * Builds a three-tab page over a ViewPager, plus a search bar. onCreateView inflates the layout
 * and runs initLayout, which finds the views and creates one SearchListener. That listener handles
 * both the search icon's clicks and the input's editor actions. initLayout also fills fragments
 * with three SSubFragment pages, each given a JSON file name, and the adapter set afterwards reads
 * that list. Tab clicks and swipes keep the green tab and the shown page in step, and onStart
 * calls hideEditSearch on the listener each time the fragment starts.
 */
package valnera.chengbang123.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import valnera.chengbang123.R;
import valnera.chengbang123.SearchListener;

/**
 * A tab page with three text tabs over three SSubFragment pages and a search bar driven by
 * SearchListener.
 */
public class SBaobeitingTabFragment extends Fragment implements View.OnClickListener{

	private TextView tvYoungfootable;
	private TextView tvMidfield;
	private TextView tvForward;
	private TextView tvWuqu;
	private TextView tvGuard,titleView;
	private ImageView searchIcon;//搜索的放大镜
    private EditText editSearch;//搜索输入框
    private SearchListener searchListener;

	private ViewPager viewPager;
	private GridView gridView_newVideo, gridView_hotVideo;
	private View view;
	private FragmentPagerAdapter pagerAdapter ;
	private List<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		//引入首页布局
		view = inflater.inflate(R.layout.activity_home_main, container, false);
		initLayout();

		//采用FragmentPagerAdapter实现
		pagerAdapter=new FragmentPagerAdapter(getChildFragmentManager()) {
			// getCount and getItem read fragments live, so the pager has the three pages that
			// initLayout added, at indices 0 to 2.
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
		// Repaints tabs on swipes: index 0 makes tvYoungfootable green, 1 makes tvMidfield green
		// and 2 makes tvGuard green. With three pages, only cases 0 to 2 are reached.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			private int currentIndex;

			public void onPageSelected(int index) {
				//设置重置所有的TextView颜色
				resetColor();

				switch(index){
				case 0:
					tvYoungfootable.setTextColor(Color.rgb(87, 153, 8));;
					break;
				case 1:
					tvMidfield.setTextColor(Color.rgb(87, 153, 8));;
					break;
				case 2:
					tvGuard.setTextColor(Color.rgb(87, 153, 8));;
					break;
				case 4: 
					tvWuqu.setTextColor(Color.rgb(87, 153, 8));;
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
	 * searchListener is created in initLayout during onCreateView, which the fragment lifecycle
	 * runs before onStart, so the field is set here. hideEditSearch runs on every start, including
	 * each return to this fragment.
	 */
	@Override
    public void onStart() {
        super.onStart();
        searchListener.hideEditSearch();
    }

	/**
	 * Must run after view is inflated. fragments is cleared before the three pages are added, so
	 * repeated onCreateView calls leave exactly three entries rather than six.
	 */
	public void initLayout(){
		tvYoungfootable=view.findViewById(R.id.tv_youngfootable);
		tvMidfield=view.findViewById(R.id.tv_miiidfieeld);
		tvGuard=view.findViewById(R.id.tv_guaaarrd);
		viewPager=view.findViewById(R.id.view_pager);
		
		searchIcon = view.findViewById(R.id.search_bar);
		editSearch =  view.findViewById(R.id.Seditytyy_search);
		titleView = view.findViewById(R.id.mtitllle);
		// One SearchListener serves both the icon click and the editor action, and it receives the
		// title view and a fixed label string alongside them.
		searchListener = new SearchListener(getActivity(),searchIcon,editSearch,titleView,"年级");
		searchIcon.setOnClickListener(searchListener);
		editSearch.setOnEditorActionListener(searchListener);

		tvYoungfootable.setOnClickListener(this);
		tvMidfield.setOnClickListener(this);
		tvGuard.setOnClickListener(this);

		//初始化列表中的SubFragment
		final SSubFragment fragment1 = new SSubFragment("erge.json");
		final SSubFragment fragment2 = new SSubFragment("gushi.json");
		final SSubFragment fragment3 = new SSubFragment("taijiao.json");
		
		fragments.clear();
		fragments.add(fragment1);
		fragments.add(fragment2);
		fragments.add(fragment3);
	}

	//设置重置所有TextView字体颜色方法
	public void resetColor(){
		// Only the three tabs wired here are reset to grey rgb(56, 56, 56) before one is made
		// green.
		tvYoungfootable.setTextColor(Color.rgb(56, 56, 56));
		tvMidfield.setTextColor(Color.rgb(56, 56, 56));
		tvGuard.setTextColor(Color.rgb(56, 56, 56));
	}

	@Override
	public void onClick(View view) {
		// Example: tapping tv_guaaarrd greys all three tabs, makes tvGuard green and moves the
		// pager to index 2, the taijiao.json page.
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
		case R.id.tv_guaaarrd:
			resetColor();
			tvGuard.setTextColor(Color.rgb(87, 153, 8));;
			viewPager.setCurrentItem(2); 
			break;
		default:
			break;
		}
	}
}
