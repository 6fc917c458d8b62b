/*
 * A GridView that measures to the full height of all its rows, so it shows every item inside an
 * enclosing ScrollView.
 */
package valnera.chengbang123;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 重写gridview适配ScrollView
 *
 */
public class sdfMsdfsddsfsd extends GridView {
    public sdfMsdfsddsfsd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public sdfMsdfsddsfsd(Context context) {
        super(context);
    }
    public sdfMsdfsddsfsd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The AT_MOST bound of 536870911 is above any real content height, so the grid reports its
        // whole height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
