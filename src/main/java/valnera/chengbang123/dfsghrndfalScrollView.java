/*
 * Horizontal scroll view that wraps one LinearLayout it creates itself. Items are added to that
 * layout, and getLinear exposes it.
 */
package valnera.chengbang123;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontal strip of items; a tapped item gets the underline and is scrolled to the middle.
 */
public class dfsghrndfalScrollView extends HorizontalScrollView {
	private LinearLayout linearLayout;

	public dfsghrndfalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linearLayout = new LinearLayout(context);
		addView(linearLayout);
	}

	public LinearLayout getLinear() {
		return linearLayout;
	}

	public void addItemView(View view, int index) {
		linearLayout.addView(view, index);
	}

	public void onClicked(View view) {
		for (int i = 0; i < linearLayout.getChildCount(); i++) {
			View child = linearLayout.getChildAt(i);
			// Each child must contain an unlinetext view, or findViewById returns null and this
			// line throws. Only the tapped child's underline stays visible.
			child.findViewById(R.id.unlinetext).setVisibility(child == view ? View.VISIBLE : View.GONE);
		}
		// Puts the view's centre at the scroll view's centre. For example, a 100-wide item at left
		// 500 in a 400-wide view scrolls to 350.
		smoothScrollTo(view.getLeft() + view.getWidth() / 2 - getWidth() / 2, 0);
	}
}
