package valnera.chengbang123.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * A long-pressed item is dragged: where the finger lifts over another item, the ArrayAdapter's
 * item moves to that place.
 */
public class DragSortGridView extends GridView {
    private int dragPosition = INVALID_POSITION;

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                dragPosition = position;
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && dragPosition != INVALID_POSITION) {
            int to = pointToPosition((int) ev.getX(), (int) ev.getY());
            ArrayAdapter adapter = (ArrayAdapter) getAdapter();
            if (to != INVALID_POSITION) {
                Object item = adapter.getItem(dragPosition);
                adapter.remove(item);
                adapter.insert(item, to);
            }
            dragPosition = INVALID_POSITION;
        }
        return super.onTouchEvent(ev);
    }
}
