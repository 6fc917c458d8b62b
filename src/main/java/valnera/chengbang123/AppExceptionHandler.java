/*
 * Catches uncaught exceptions for the whole app, logs them and, when an activity is current,
 * reports the crash from a new thread named crash-report. The context must be the MyApplication
 * instance: getAppExceptionHandler passes the application context and uncaughtException casts it
 * to read the current activity.
 */
package valnera.chengbang123;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

/**
 * 全局异常处理：出现未捕获的异常时在当前界面弹出崩溃提示
 */
public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String REPORT_THREAD = "crash-report";
    private Context context;

    private AppExceptionHandler(Context context) {
        this.context = context;
    }

    public static AppExceptionHandler getAppExceptionHandler(Context context) {
        return new AppExceptionHandler(context.getApplicationContext());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("dfhgnExcesdfsd", "uncaughtException", ex);
        final Activity activity = ((MyApplication) context).getCurrentActivity();
        // 提示线程自身出错时不再弹框，以免反复创建线程
        if (activity == null || REPORT_THREAD.equals(thread.getName())) {
            return;
        }
        // 崩溃的线程已不能处理消息，在新的线程里显示对话框
        new Thread(REPORT_THREAD) {
            @Override
            public void run() {
                // Looper.prepare gives this new thread a message queue, and Looper.loop then
                // blocks the thread to keep that queue running.
                Looper.prepare();
                IntentHelper.sendAppCrashReport(activity);
                Looper.loop();
            }
        }.start();
    }
}
