/*
 * Pager adapter that creates a NetworkImageView for each page. It takes the page's URL from the
 * map's images value, loads it through the application's shared Volley image loader, adds the view
 * to the container and returns the view itself as the page key.
 */
package valnera.chengbang123;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One network image page per map, read from its "images" key.
 */
public class SImagePagerAdapter extends PagerAdapter {
	private Context context;
	private ArrayList<HashMap> list;

	public SImagePagerAdapter(Context context, ArrayList<HashMap> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are keyed by their own view, so a page matches only the view that instantiateItem
		// returned.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		NetworkImageView imageView = new NetworkImageView(context);
		// The images value is cast to String, so a value of any other type throws
		// ClassCastException.
		imageView.setImageUrl((String) list.get(position).get("images"), MyApplication.getInstance().getImageLoader());
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
