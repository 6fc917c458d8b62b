/*
 * Adds fixed spacing around RecyclerView items in a linear list. getItemOffsets gives every item
 * its leading and side margins, and gives only the last item a trailing margin. Neighbouring items
 * are therefore separated by one spacing value, not two.
 */
package valnera.chengbang123.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spaceLeftRight;
    private int spaceTopBottom;

    /**
     * @param spaceLeftRight left和right边距的间隔
     * @param spaceTopBottom top和bottom边距的间隔
     */
    public SSpaceItemDecoration(int spaceLeftRight, int spaceTopBottom) {
        this.spaceLeftRight = spaceLeftRight;
        this.spaceTopBottom = spaceTopBottom;
    }


    /**
     * Draws nothing beyond the default; all spacing comes from the offsets below.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager; any
        // other layout manager throws ClassCastException here.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int mOrientation = mLayoutManager.getOrientation();
        //判断控件方向,手动设置四个方向的值, 其中mOrientation==1为垂直滑动
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int itemCount = mLayoutManager.getItemCount();//所有Item个数
            // With spaceTopBottom 10, every item gets 10 above it and only the last also gets 10
            // below, so there are 10 at both ends of the list and between items.
            if (childAdapterPosition == itemCount - 1) {//最后一个Item
                outRect.bottom = spaceTopBottom;
            }
            outRect.top = spaceTopBottom;
            outRect.left = spaceLeftRight;
            outRect.right = spaceLeftRight;
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            int itemCount = mLayoutManager.getItemCount();//所有Item个数
            // The horizontal case mirrors this: every item gets a left gap, and only the last also
            // gets a right gap.
            if (childAdapterPosition == itemCount - 1) {//最后一个Item
                outRect.right = spaceLeftRight;
            }
            outRect.top = spaceTopBottom;
            outRect.left = spaceLeftRight;
            outRect.bottom = spaceTopBottom;
        }
    }
}
