package valnera.chengbang123;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存打开的activity，退出时全部关闭
 */
public class Sdsfdfsdplicasd {
    private static Sdsfdfsdplicasd instance;
    private List<Activity> activities = new ArrayList<>();

    public static synchronized Sdsfdfsdplicasd getInstance() {
        if (instance == null) {
            instance = new Sdsfdfsdplicasd();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void eeexxit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
