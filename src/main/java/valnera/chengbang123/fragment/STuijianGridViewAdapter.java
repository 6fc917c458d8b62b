/*
 * Grid adapter that reuses its parent's binding of image and caption but inflates a different row
 * layout, then fills one more text view from the item's miaoshu value.
 */
package valnera.chengbang123.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import valnera.chengbang123.R;

/**
 * The grid of STujFirstGridViewAdapter in tuijiangriditeminfo rows, adding "miaoshu" under the caption.
 */
public class STuijianGridViewAdapter extends STujFirstGridViewAdapter {

	public STuijianGridViewAdapter(Context context, ArrayList<HashMap> items) {
		super(context, items);
		// Set after super returns and before any getView call, so every row the parent inflates
		// uses this layout.
		layout = R.layout.tuijiangriditeminfo;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		View view = super.getView(pos, convertView, parent);
		((TextView) view.findViewById(R.id.Smmiaossu)).setText((CharSequence) items.get(pos).get("miaoshu"));
		return view;
	}

}
