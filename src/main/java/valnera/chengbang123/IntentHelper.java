/*
 * Static helpers that build explicit intents for the app's screens, put the needed extras and
 * start the target from the given context. Apart from the crash dialog, each method only launches
 * an activity and returns.
 */
package valnera.chengbang123;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.utils.SDialogHelp;

public class IntentHelper {
    public static void sendAppCrashReport(final Context context) {
        // Shows a message dialog whose button ends the whole process with status -1 through
        // System.exit, with no further cleanup.
        SDialogHelp
                .getMessageDialog(context, "程序发生异常", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(-1);
                    }
                }).show();
    }

    /**
     * The three AudioPlayActivity launchers differ only in pressvbar, 0 here and 1 in the other
     * two; AudioPlayActivity reads only "what", so it takes its -1 branch and hands this whole
     * intent to the service.
     */
    public static void startMusicActivity(Context context, int position, ArrayList<SMusicItem> playList) {
        Intent intent = new Intent(context, AudioPlayActivity.class);
        intent.putExtra("position", position);
        // An ArrayList resolves to the Serializable overload of putExtra, so SMusicItem must be
        // serializable for the list to be stored in the intent.
        intent.putExtra("data", playList);
        intent.putExtra("pressvbar",0);
        context.startActivity(intent);
    }
    public static void startSubMusicActivity(Context context, int position, ArrayList<SMusicItem> playList) {
        Intent intent = new Intent(context, AudioPlayActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("data", playList);
        intent.putExtra("pressvbar",1);
        context.startActivity(intent);
    }

    /**
     * Puts the same extras and target as startSubMusicActivity.
     */
    public static void startVideoActivity(Context context, int position, ArrayList<SMusicItem> playList) {
        Intent intent = new Intent(context, AudioPlayActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("data", playList);
        intent.putExtra("pressvbar",1);
        context.startActivity(intent);
    }

    /**
     * Opens the album detail with the list, an image path and a parent title;
     * startSubDhListActivity below sends exactly the same intent.
     */
    public static void startSubListActivity(Context context, String tianchen, String qian, ArrayList<SMusicItem> playList) {
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        intent.putExtra("data", playList);
        intent.putExtra("imagepath",tianchen);
        intent.putExtra("parenttitle",qian);
        context.startActivity(intent);
    }

    public static void startSubDhListActivity(Context context, String tianchen, String qian, ArrayList<SMusicItem> playList) {
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        intent.putExtra("data", playList);
        intent.putExtra("imagepath",tianchen);
        intent.putExtra("parenttitle",qian);
        context.startActivity(intent);
    }



    public static void startZuowenContentActivity(Context context, SZuowen zuowen) {
        Intent intent = new Intent(context, gfhcdcontedhfgd.class);
        intent.putExtra("zuowen", zuowen);
        context.startActivity(intent);
    }
}
