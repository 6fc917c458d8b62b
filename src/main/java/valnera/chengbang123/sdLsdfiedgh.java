/*
 * A ListView that measures to the full height of all its rows instead of a scroll-limited height,
 * so it can sit inside a ScrollView.
 */
package valnera.chengbang123;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 重写listview适配ScrollView
 *
 */
public class sdLsdfiedgh extends ListView {
    public sdLsdfiedgh(Context context) {
        super(context);
    }

    public sdLsdfiedgh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public sdLsdfiedgh(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public sdLsdfiedgh(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a bound of Integer.MAX_VALUE >> 2, which is 536870911, lets the list
        // measure every item while the value still fits the size bits below the two mode bits.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
