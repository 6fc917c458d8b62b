/*
 * Inflated text view whose paint draws glyphs with a synthetic bold stroke instead of a bold
 * typeface.
 */
package valnera.chengbang123.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 伪粗体的TextView
 */
public class SFakeBoldTextView extends TextView {

    public SFakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
