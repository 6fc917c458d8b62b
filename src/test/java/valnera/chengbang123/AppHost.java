package valnera.chengbang123;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import contentstub.ContentServer;
import valnera.chengbang123.services.PlayService;

/** The host's part of running the app under Robolectric (design.md §2): launches, binds, waits. */
public final class AppHost {
    private AppHost() {}

    /** Runs the main looper on, 50 ms at a time, until the condition holds; ten seconds at most. */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    /** The main screen's tab names, wherever the host puts the tab indicators. */
    public static List<String> tabNames(SFirssdfshensdfgsd main) {
        List<String> names = new ArrayList<>();
        collect(main.tabHost, names);
        return names;
    }

    private static void collect(View view, List<String> names) {
        if (view.getId() == R.id.tv_indicator) names.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), names);
        }
    }

    /** Creates PlayService as the device would and hands its binder to whoever binds it. */
    public static PlayService bindPlayService() {
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class),
                service.onBind(new Intent(app, PlayService.class)));
        return service;
    }

    /** Builds the activity the app started last, as the device would launch it. */
    public static <T extends Activity> T launchNext(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the app from its launcher: accepts the privacy dialog and waits out the splash. */
    public static SFirssdfshensdfgsd startToMain() {
        ContentServer.ensureStarted();
        bindPlayService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.findViewById(R.id.textview_ok).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return launchNext(SFirssdfshensdfgsd.class);
    }
}
