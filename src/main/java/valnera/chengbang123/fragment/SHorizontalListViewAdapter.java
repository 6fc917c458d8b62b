/*
 * List adapter backed by a string array. Each row is a centred TextView whose width is the given
 * width divided by the number of titles.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One name per cell, the given width shared out evenly between the names.
 */
public class SHorizontalListViewAdapter extends BaseAdapter {
	private Context context;
	private int width;
	private String[] titles;

	public SHorizontalListViewAdapter(Context context, int width, String[] titles) {
		this.context = context;
		this.width = width;
		this.titles = titles;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is built on every call, and convertView is not reused.
		TextView textView = new TextView(context);
		// Integer division drops the remainder: width 1000 over 3 titles gives 333 each, leaving 1
		// pixel. An empty array never reaches this line, because getCount is then 0.
		textView.setWidth(width / titles.length);
		textView.setGravity(Gravity.CENTER);
		textView.setText(titles[position]);
		return textView;
	}
}
