/*
 * TextView subclass that adds no behaviour; it offers only the constructor used when inflating
 * layouts.
 */
package valnera.chengbang123.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
