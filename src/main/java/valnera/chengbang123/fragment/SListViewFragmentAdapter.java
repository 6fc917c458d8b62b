/*
 * Turns a list of string-keyed maps into rows of the listiteminfo layout, titled from the "titles"
 * key, with one fixed title drawn larger, bold and red. Category 0 shows a numbered coloured badge
 * and hides both images, while other categories hide the badge. Each freshly inflated row keeps
 * the title's original colour list in its view tag. A recycled row can then be put back to plain
 * styling when it shows an ordinary title.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextPaint;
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

public class SListViewFragmentAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<HashMap> items;
	private ImageLoader imageLoader;
	private int category;

	private int[] imageResIds = { R.drawable.cycle_bule, R.drawable.cycle_purple, R.drawable.cycle_orange,
			R.drawable.cycle_red, R.drawable.cycle_green };
	private int index = 1;

	public SListViewFragmentAdapter(Context context, ArrayList<HashMap> items, int category) {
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
			// The layout's own title colour, put back on rows that are not highlighted.
			convertView.setTag(((TextView) convertView.findViewById(R.id.itemNameList)).getTextColors());
		}
		NetworkImageView itemImage = convertView.findViewById(R.id.itemImageNetworkList);
		TextView itemName = convertView.findViewById(R.id.itemNameList);
		ImageView image = convertView.findViewById(R.id.Gengduo);

		TextView shuzi = convertView.findViewById(R.id.shuzView);
		if (category == 0) {
			// Numbering starts at 1: position 2 shows "3".
			shuzi.setText(pos + 1 + "");
			// Colour entry 0 is never used; the colour follows the position, not the call order.
			index = pos % (imageResIds.length - 1) + 1;
			if (index >= imageResIds.length) {
				index = 1;
			}
			shuzi.setBackgroundResource(imageResIds[index]);
			index = index + 1;
			image.setVisibility(View.GONE);
			itemImage.setVisibility(View.GONE);
		} else {
			shuzi.setVisibility(View.GONE);
		}
		// "images" must be a String and "titles" text; other types throw ClassCastException.
		Map item = items.get(pos);
		itemImage.setImageUrl((String) item.get("images"), imageLoader);
		itemName.setText((CharSequence) item.get("titles"));
		// A row with no "titles" value throws NullPointerException here, since equals is called on
		// the value.
		if (item.get("titles").equals("动画片大全")) {
			// Other rows get the layout's plain styling back, as a recycled view may carry this.
			itemName.setTextColor(context.getResources().getColor(R.color.red));
			// setTextSize with one argument takes scaled pixels, so this is 25 sp against 15 sp
			// for the other rows.
			itemName.setTextSize(25);
			TextPaint tp = itemName.getPaint();
			tp.setFakeBoldText(true);
		} else {
			// The tag is set when the row is inflated, so every row reaching here carries the
			// colour list saved then.
			itemName.setTextColor((ColorStateList) convertView.getTag());
			itemName.setTextSize(15);
			itemName.getPaint().setFakeBoldText(false);
		}
		return convertView;
	}
	

}
