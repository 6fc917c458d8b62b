package valnera.chengbang123.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The book grid of fragment_bookcase, a plain GridView.
 */
public class DragSortGridView extends GridView {

    /**
     * This is the only constructor, so the view is made through layout inflation with attributes.
     */
    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
