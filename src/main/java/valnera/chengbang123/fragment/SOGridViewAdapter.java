/*
 * Fills a grid with cells of the ogriditeminfo layout, reusing recycled cells. Each cell shows a
 * network image fetched through the application's shared image loader from the map's "images" URL,
 * and a caption from its "titles" key.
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

public class SOGridViewAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<HashMap> items;
	private ImageLoader imageLoader;

	public SOGridViewAdapter(Context context, ArrayList<HashMap> items) {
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
		// The position doubles as the item id, so an id changes when items before it are added or
		// removed.
		return arg0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.ogriditeminfo, null);
		}
		NetworkImageView itemImage = convertView.findViewById(R.id.itemImageNetworkGrid);
		TextView itemName = convertView.findViewById(R.id.mwenben);
		// Values are cast, so a non-String "images" or non-text "titles" throws
		// ClassCastException.
		Map item = items.get(pos);
		itemImage.setImageUrl((String) item.get("images"), imageLoader);
		itemName.setText((CharSequence) item.get("titles"));

		return convertView;
	}

}
