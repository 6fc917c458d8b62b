/*
 * Repeats part of the Keys constants and accessors against the same application preferences.
 */
package valnera.chengbang123.utils;

import valnera.chengbang123.MyApplication;

public class SKeys {
    /**
     * Same text as Keys.STATUS, so Keys.putstatus and SKeys.putstatus overwrite each other's
     * value.
     */
    public static final String STATUS = "staaattatus";

    public static String getstatus(){
        return MyApplication.getPreferences().getString(STATUS,"0");
    }
    public static void putstatus(String value){
        MyApplication.getPreferences().edit().putString(STATUS,value).commit();
    }
    public static final String WHAT = "what";

    public static final String UI_INTENT = "ui_intent";

    public static final String CURRENT_MODE = "current_mode";

    public static final String CUR_NIANJI = "cur_nianji";
    public static final String CUR_SEARCH = "cur_search";
    public static final String CUR_TIAOPINMORE = "cur_tiaopinmore";

    //MvbarLayout的位置
    public static final String MVBARPOSITION = "mvbarposition";
    public static final String MCURCATEID = "mcurcateid";
    public static final String MCURTITLE ="mcurtitle";
    // 当前正在播放的歌曲的位置
    public static final String PLAY_POS = "playpos";


    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";
    public static final String SP_KEY_EYE_NIGHT_SWITCH = "sp_key_eye_night_switch";
    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";
    public static final String SP_KEY_EYE_NEIRONG_SWITCH = "sp_key_eye_neirong_switch";
    public static final String SP_KEY_EYE_XIAOXI_SWITCH = "sp_key_eye_xiaoxi_switch";

    public static void putStrsharevalue(String key, String value) {
        MyApplication.getPreferences().edit().putString(key, value).commit();
    }

    /**
     * Any unset key reads as "0", and values are strings even for the switch keys.
     */
    public static String getsharevalue(String key) {
        return MyApplication.getPreferences().getString(key, "0");
    }


}
