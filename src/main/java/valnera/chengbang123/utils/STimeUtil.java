/*
 * Formats a millisecond duration as a clock string.
 */
package valnera.chengbang123.utils;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class STimeUtil {
    /**
     * 格式化时间
     *
     * @param time 时间
     * @return String类型的时间
     */
    public static CharSequence formatInt(int time) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.add(Calendar.MILLISECOND, time);
        Date date = instance.getTime();

        // The cleared Calendar starts at the epoch in local time, so the formatted time reads as
        // the elapsed span. Hours appear only from one hour up, e.g. 3725000 ms gives "01:02:05"
        // and 125000 gives "02:05".
        return DateFormat.format(time / (1000 * 60 * 60) > 0 ? "kk:mm:ss" : "mm:ss", date);
    }

}
