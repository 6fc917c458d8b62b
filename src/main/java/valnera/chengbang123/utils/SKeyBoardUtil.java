/*
 * Hides the soft keyboard for the window that holds a given view.
 */
package valnera.chengbang123.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SKeyBoardUtil {

    public static void hideKeyboard(View v, Activity act) {
        IBinder iBinder = v.getWindowToken();
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user explicitly forced it open.
        imm.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
    }


}
