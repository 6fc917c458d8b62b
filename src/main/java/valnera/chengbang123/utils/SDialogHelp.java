/*
 * Creates AppCompat alert dialog builders, optionally preset with a message and one positive
 * button.
 */
package valnera.chengbang123.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class SDialogHelp {
    public static AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * The builder comes back unshown, so the caller must still call show(); the listener fires on
     * the positive button, which also dismisses the dialog.
     */
    public static AlertDialog.Builder getMessageDialog (Context context, String msg, DialogInterface.OnClickListener onClickListener){
        AlertDialog.Builder dialog = getDialog(context);
        dialog.setMessage(msg);
        dialog.setPositiveButton("\u0237\ufffd\ufffd", onClickListener);
        return dialog;
    }
}
