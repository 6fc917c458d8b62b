/*
 * Backs a grid with a list of maps, showing each map's fenlei value as the cell text. Positions
 * double as item ids, and cells reuse convertView when the grid passes one.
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
import java.util.Map;

import valnera.chengbang123.R;
import valnera.chengbang123.MyApplication;

public class SJxGridViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<HashMap> items;
	private ImageLoader imageLoader;
	public SJxGridViewAdapter(Context context, ArrayList<HashMap> list) {
		this.context = context;
		this.items = list;
		// The shared loader from MyApplication is fetched once per adapter.
		if (imageLoader == null)
			imageLoader = MyApplication.getInstance(
					).getImageLoader();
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
		// The position itself serves as the id, so ids follow list order.
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		// A recycled cell is refilled; only a missing one is inflated.
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.jxfenleigriditeminfo, null);
		}
		NetworkImageView mjximageview = view.findViewById(R.id.mjximageview);
		TextView mjxtextView = view.findViewById(R.id.mjxtextView);
		// The fenlei value must be a CharSequence such as a String, or the cast throws
		// ClassCastException; a missing key leaves the text null.
		mjxtextView.setText((CharSequence) ((Map) items.get(position)).get("fenlei"));
		return view;
	}

}
