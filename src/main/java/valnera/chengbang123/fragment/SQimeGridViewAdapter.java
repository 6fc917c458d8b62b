/*
 * Fills a grid with cells of the qimengriditeminfo layout, reusing recycled cells. Each cell's
 * image view takes its background from a drawable resource id stored under "images" and its
 * caption from "titles". No network loading happens in getView.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import valnera.chengbang123.R;
import valnera.chengbang123.MyApplication;

public class SQimeGridViewAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<HashMap> items;
	private ImageLoader imageLoader;

	public SQimeGridViewAdapter(Context context, ArrayList<HashMap> items) {
		this.context = context;
		this.items = items;
		if (imageLoader == null) {
			imageLoader = MyApplication.getInstance().getImageLoader();
		}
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
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.qimengriditeminfo, null);
		}
		TextView itemName = convertView.findViewById(R.id.mitemNameGrid);
		ImageView mVideo = convertView.findViewById(R.id.Smmgridview);

		Map item = items.get(pos);
		// "images" must hold an Integer resource id; a missing value throws NullPointerException
		// on unboxing and a String throws ClassCastException.
		mVideo.setBackgroundResource((Integer) item.get("images"));
		itemName.setText((CharSequence) item.get("titles"));

		return convertView;
	}

}
