/*
 * Lazily created singleton that collects activities in the order they are added. On exit it
 * finishes each of them and empties the list.
 */
package valnera.chengbang123;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存打开的activity，退出时全部关闭
 */
public class SExitApplication {
    private static SExitApplication instance;
    private List<Activity> activities = new ArrayList<>();

    public static synchronized SExitApplication getInstance() {
        if (instance == null) {
            instance = new SExitApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicates are kept. An activity that finishes on its own stays in the list until exit
        // clears it.
        activities.add(activity);
    }

    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
