/*
 * Transformer that ties each page's size and opacity to its distance from the centre.
 */
package valnera.chengbang123;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink and fade as they move off centre.
 */
public class SZoomOutPageTransformer implements ViewPager.PageTransformer {
	private static final float MIN_SCALE = 0.85f;
	private static final float MIN_ALPHA = 0.5f;

	@Override
	public void transformPage(View page, float position) {
		float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
		page.setScaleX(scale);
		page.setScaleY(scale);
		// Alpha maps scale 0.85 to 1 linearly onto 0.5 to 1. At position 0.1 the scale is 0.9 and
		// alpha is 0.5 + 0.05 / 0.15 * 0.5 ≈ 0.667. Any |position| of 0.15 or more gives scale
		// 0.85 and alpha 0.5.
		page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
	}
}
