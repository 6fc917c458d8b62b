/*
 * Wraps Log.i behind a single compile-time switch.
 */
package valnera.chengbang123.utils;

import android.util.Log;

public class SLogUtil {

    /**
     * Setting this to false silences every SLogUtil.i call.
     */
    private static final boolean IS_OPEN = true;

    public static void i(String tag, String content){
        if(IS_OPEN){
            Log.i(tag,content);
        }
    }
}
