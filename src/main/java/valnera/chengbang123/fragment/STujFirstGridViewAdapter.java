/*
 * Base adapter over a list of maps. When no view is recycled, getView inflates the row layout held
 * in the package-visible layout field. It then sets the NetworkImageView's URL from images and the
 * caption from fenlei. Subclasses in this package can swap the layout and read items directly.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import valnera.chengbang123.MyApplication;
import valnera.chengbang123.R;

/**
 * Grid adapter showing a network image from "images" and a caption from "fenlei".
 */
public class STujFirstGridViewAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Package-visible so that subclasses can read each row's map directly.
	 */
	ArrayList<HashMap> items;
	/**
	 * Any replacement layout must still contain itemImageNetworkGrid and Smyteexxxt, which getView
	 * looks up on every row.
	 */
	int layout = R.layout.tujfirstriditeminfo;
	private ImageLoader imageLoader = MyApplication.getInstance().getImageLoader();

	public STujFirstGridViewAdapter(Context context, ArrayList<HashMap> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		// Recycled rows are fully rebound, so a reused view never keeps another item's image URL
		// or caption.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		((NetworkImageView) convertView.findViewById(R.id.itemImageNetworkGrid)).setImageUrl((String) items.get(pos).get("images"), imageLoader);
		((TextView) convertView.findViewById(R.id.Smyteexxxt)).setText((CharSequence) items.get(pos).get("fenlei"));
		return convertView;
	}

}
