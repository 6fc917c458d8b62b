/*
 * Text view that stays on one line and scrolls overflowing text as a marquee with no repeat limit.
 * It marks itself selected so the marquee runs without focus.
 */
package valnera.chengbang123.circle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 单行跑马灯文字。
 */
public class SFocusTextView extends TextView {

    public SFocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
