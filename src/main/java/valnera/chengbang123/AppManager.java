/*
 * Keeps a static stack of activities behind a lazily created single instance, and uses it to read
 * the top activity, find one by exact class, or finish and drop them all.
 */
package valnera.chengbang123;

import android.app.Activity;

import java.util.Stack;

public class AppManager {
    /**
     * Static stack of activities, empty until activities are put on it.
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; the stack is
     * static, so every caller sees the same entries either way.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public Activity currentActivity() {
        // An empty stack gives null, as getActivity does when nothing matches.
        Activity activity = activityStack.isEmpty() ? null : activityStack.lastElement();
        return activity;
    }


    /**
     * Finishes each non-null entry from bottom to top, then empties the stack so no finished
     * activity stays reachable through it.
     */
    public void finishAllActivity() {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Returns the first entry from the bottom whose runtime class equals cls exactly, so a
     * subclass instance does not match; no match gives null.
     */
    public static Activity getActivity(Class<?> cls) {
        if (activityStack != null) {
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }
}
