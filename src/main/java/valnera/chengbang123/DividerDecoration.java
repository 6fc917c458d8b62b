/*
 * Item decoration that draws a one-pixel light grey line under each visible child except the last.
 * The line spans the list's width inside its horizontal padding.
 */
package valnera.chengbang123;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的分割线
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();

    public DividerDecoration() {
        paint.setColor(0xFFE0E0E0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Stopping one short of the child count leaves no line under the last attached child; with
        // zero or one child nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
        }
    }
}
