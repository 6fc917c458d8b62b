/*
 * Persists a handful of string flags and address values in the application's shared preferences,
 * and names further preference keys as constants. Each typed getter reads one fixed key with a
 * default. Each putter writes that key with commit(), which saves synchronously and whose boolean
 * result is dropped. putStrsharevalue and getsharevalue do the same for any key the caller passes.
 * SKeys uses the same STATUS key text against the same preferences, so both classes read and write
 * one stored value.
 */
package valnera.chengbang123.utils;

import valnera.chengbang123.MyApplication;

/**
 * Typed accessors over the preferences returned by MyApplication.getPreferences(); every
 * status getter returns "0" when the key has never been written.
 */
public class Keys {
    /**
     * The stored text differs from the constant's name, and saved data lives under this exact
     * string, so changing it orphans values already on devices.
     */
    public static final String STATUS = "staaattatus";
    public static final String CSJORGDTSTATUS = "csjorgdtstatus";
    public static final String THREESTATUS = "threestatus";
    public static final String FIRSTSTATUS = "firststatus";

    public static final String EIGHTURL = "eighturl";
    public static final String NICEURL = "niceurl";
    public static final String TENURL = "tenurl";

    public static String getstatus(){
        return MyApplication.getPreferences().getString(STATUS,"0");
    }
    public static void putstatus(String value){
        MyApplication.getPreferences().edit().putString(STATUS,value).commit();
    }

    public static String getcsjorgdtstatus(){
        return MyApplication.getPreferences().getString(CSJORGDTSTATUS,"0");
    }
    public static String getthreestatus(){
        return MyApplication.getPreferences().getString(THREESTATUS,"0");
    }

    public static String getfirststatus(){
        return MyApplication.getPreferences().getString(FIRSTSTATUS,"0");
    }


    /**
     * The three address getters share one built-in default, so an unset key cannot be told apart
     * from a key saved with that same value.
     */
    public static String geteighturl(){
        return MyApplication.getPreferences().getString(EIGHTURL,"http://m.qingting.fm");
    }
    public static String getniceurl(){
        return MyApplication.getPreferences().getString(NICEURL,"http://m.qingting.fm");
    }
    public static String gettenurl(){
        return MyApplication.getPreferences().getString(TENURL,"http://m.qingting.fm");
    }

    public static void putcsjorgdtstatus(String value){
        MyApplication.getPreferences().edit().putString(CSJORGDTSTATUS,value).commit();
    }
    public static void putthreestatus(String value){
        MyApplication.getPreferences().edit().putString(THREESTATUS,value).commit();
    }

    public static void putfirststatus(String value){
        MyApplication.getPreferences().edit().putString(FIRSTSTATUS,value).commit();
    }

    public static void puteighturl(String value){
        MyApplication.getPreferences().edit().putString(EIGHTURL,value).commit();
    }
    public static void putniceurl(String value){
        MyApplication.getPreferences().edit().putString(NICEURL,value).commit();
    }
    public static void puttenurl(String value){
        MyApplication.getPreferences().edit().putString(TENURL,value).commit();
    }

    /**
     * The key names from here on have no dedicated accessor in this class; they are only string
     * constants.
     */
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


    /**
     * Switch keys are stored as strings too, so when read through getsharevalue an unset switch
     * comes back as "0" rather than as false.
     */
    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";
    public static final String SP_KEY_EYE_NIGHT_SWITCH = "sp_key_eye_night_switch";
    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";
    public static final String SP_KEY_EYE_NEIRONG_SWITCH = "sp_key_eye_neirong_switch";
    public static final String SP_KEY_EYE_XIAOXI_SWITCH = "sp_key_eye_xiaoxi_switch";

    /**
     * Overwrites any existing value under key; per SharedPreferences.Editor, a null value removes
     * the entry instead of storing null.
     */
    public static void putStrsharevalue(String key, String value) {
        MyApplication.getPreferences().edit().putString(key, value).commit();
    }

    /**
     * Uses the same "0" default as the status getters, so an entry saved as "0" reads the same as
     * one never written.
     */
    public static String getsharevalue(String key) {
        return MyApplication.getPreferences().getString(key, "0");
    }


}
