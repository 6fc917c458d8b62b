/*
 * Application subclass that holds app-wide state: a static self-reference and context, a lazily
 * built Volley request queue and image loader that share one queue, an eye-protection flag read
 * from the "share.pref" preferences, the foreground activity tracked through lifecycle callbacks,
 * and the screen size read at startup. The static accessors getInstance, getContext and
 * getPreferences read fields assigned in onCreate, so they only work after onCreate has run.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import valnera.chengbang123.fragment.SLruBitmapCache;

public class MyApplication extends Application {
    private ImageLoader imageLoader;
    private static MyApplication mInstance;
    private static Context context;
    private static Resources resources;
    private ArrayList myList = new ArrayList();
    public static final String CCSSDNURL="http://www.backend-host.example/ceshihoutai.html";
    public static final String url="http://m.qingting.fm";
    private int insertAdNum;
    private int listAdNum;
    public static final String BASE_URL = "http://192.168.155.1:8080/zhbj/";
    public static final int PAGE_SIZE = 7;
    public static final String REGEX = "测试1软件开始(.*?)测试1软件结束";
    public static final String FONTS = "fontSize";

    private static final String TAG = MyApplication.class
            .getSimpleName();
    private RequestQueue requestQueue;

    public int getInsertADNum(){
        return insertAdNum;
    }

    public ArrayList getMyList() {
        return myList;

    }



    public static MyApplication getInstance() {
        return mInstance;
    }

    /**
     * 是否开启护眼模式
     */
    public boolean isEyeShield = false;

    //开启消息
    public boolean isOpenMessage=false;

    //开启内容
    public boolean isOpenContent=false;

    /**
     * Built once with the application context on the first call and reused afterwards, so the
     * queue is not tied to any activity.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        // Called for its side effect: it guarantees requestQueue is non-null before the loader
        // captures it. Decoded bitmaps are cached in SLruBitmapCache.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this.requestQueue, new SLruBitmapCache());
        }
        return imageLoader;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Must be set before the next line, because getPreferences goes through getContext, which
        // reads this field.
        context = getApplicationContext();
        resources = context.getResources();
        // false when the key has never been written.
        isEyeShield = getPreferences().getBoolean("sp_key_eye_shield_switch", false);
        bindActivityCallbacks();
        // 创建自己的崩溃处理类并生成对象
        Thread.setDefaultUncaughtExceptionHandler(AppExceptionHandler.getAppExceptionHandler(this));

        sContext = getApplicationContext();


        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Pixel size of the default display, read once at startup.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
    }

    public static int screenWidth;
    public static int screenHeight;
    public static Context sContext;


    /**
     * currentActivity is set on create and resume and cleared on pause, so it is null whenever no
     * activity sits between resume and pause, apart from the moment just after creation.
     */
    private void bindActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity,
                                                    Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;

            }

            @Override
            public void onActivityPaused(Activity activity) {
                currentActivity = null;

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;

            }
        });
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public Activity currentActivity;

    public static MyApplication getContext() {
        return (MyApplication) context;
    }

    private static final String NIGHT_SWITCH = "night_switch";

    private static final String FIRST_START = "first_start";


    private static final String SHARE_PREF_NAME = "share.pref";


    /**
     * Each call opens the private "share.pref" file through the static context, so it relies on
     * onCreate having run.
     */
    public static SharedPreferences getPreferences() {
        return getContext().getSharedPreferences(SHARE_PREF_NAME,Context.MODE_PRIVATE);

    }

    /**
     * Returns def when the key is absent.
     */
    public static int getInt(String key, int def) {
        return getPreferences().getInt(key, def);
    }

    /**
     * Modes are numbered 1 to 3; the fields are static but not final.
     */
    public static int PARETAL_CONTROL_MODE_COUNT_DOWN = 1;
    public static int PARETAL_CONTROL_MODE_TIME_INTERVAL = 2;
    public static int PARETAL_CONTROL_MODE_TIME_FIXED = 3;
}
