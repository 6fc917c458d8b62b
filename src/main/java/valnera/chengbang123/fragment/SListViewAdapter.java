/*
 * Turns a list of string-keyed maps into rows of the listiteminfo layout, reusing the row view the
 * list passes back when there is one. The category fixed at construction picks the row form: 0
 * shows a numbered, coloured badge and hides both images, while any other value hides the badge.
 * Every row then takes its network image from the "images" key through the application's shared
 * image loader and its title from the "fenlei" key.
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
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import valnera.chengbang123.R;
import valnera.chengbang123.MyApplication;

public class SListViewAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Held by reference, so getCount and getView see later changes to the caller's list.
	 */
	private ArrayList<HashMap> items;
	private ImageLoader imageLoader;
	private int category;

	private int[] imageResIds = { R.drawable.cycle_bule, R.drawable.cycle_purple, R.drawable.cycle_orange,
			R.drawable.cycle_red, R.drawable.cycle_green };
	private int index = 1;

	public SListViewAdapter(Context context, ArrayList<HashMap> items, int category) {
		this.context = context;
		this.items = items;
		this.category = category;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.listiteminfo, null);
		}
		NetworkImageView itemImage = convertView.findViewById(R.id.itemImageNetworkList);
		TextView itemName = convertView.findViewById(R.id.itemNameList);
		ImageView image = convertView.findViewById(R.id.Gengduo);

		TextView shuzi = convertView.findViewById(R.id.shuzView);
		if (category == 0) {
			// Positions count from 0, so the badge reads one more: position 0 shows "1".
			shuzi.setText(pos + 1 + "");
			// The colour follows the position, cycling over entries 1 to 4 (the first colour is
			// skipped), so a row keeps its colour however the list is scrolled.
			index = pos % (imageResIds.length - 1) + 1;
			if (index >= imageResIds.length) {
				index = 1;
			}
			// Example: position 4 gives 4 % 4 + 1 = 1, the same entry as position 0, while
			// position 5 gives 2.
			shuzi.setBackgroundResource(imageResIds[index]);
			index = index + 1;
			image.setVisibility(View.GONE);
			itemImage.setVisibility(View.GONE);
		} else {
			shuzi.setVisibility(View.GONE);
		}
		// The map is read by cast, so an "images" value that is not a String throws
		// ClassCastException.
		Map item = items.get(pos);
		itemImage.setImageUrl((String) item.get("images"), imageLoader);
		itemName.setText((CharSequence) item.get("fenlei"));

		return convertView;
	}

}
