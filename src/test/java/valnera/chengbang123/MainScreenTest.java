/*
 * Robolectric tests for start-up consent on the splash screen, the main screen's tabs and back-key
 * exit, search with its stored history and results list, the typed list storage, and the crash
 * dialog raised by the default uncaught-exception handler. The class starts the shared content
 * server once and steps the paused main looper to cross the 2 s timers of the splash screen and
 * the back-key exit. State persisted by one step, the consent answer and the search history, is
 * checked again from a freshly built activity.
 */
package valnera.chengbang123;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import contentstub.ContentServer;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.utils.SStorageListSPUtils;
import valnera.chengbang123.widget.SFlowLayout;

/** Start-up, main screen, search and search results, crash dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void server() {
        ContentServer.ensureStarted();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void launchAsksConsentOnceThenOpensMainAfterTwoSeconds() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.textview_ok).performClick();
        assertFalse(dialog.isShowing());
        idleFor(1800);
        assertNull("the splash waits 2 s when there is no ad",
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        idleFor(300);
        AppHost.bindPlayService();
        AppHost.launchNext(SFirssdfshensdfgsd.class);

        // Resets the recorded dialogs, so a null latest dialog means the second launch showed none
        // because the consent was remembered.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull("consent is asked only once", ShadowDialog.getLatestDialog());
        idleFor(2100);
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Cancelling consent finishes the splash, and no activity is started even after the 2 s
        // wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.textView_canel).performClick();
        assertTrue(splash.isFinishing());
        idleFor(2100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mainScreenShowsTabsAndBackTwiceWithinTwoSecondsExits() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        // Tab labels in order; the test after this one uses index 5 for the last.
        assertEquals(List.of("首页", "分类", "宝贝听", "宝贝看", "启蒙", "我的"), AppHost.tabNames(main));
        assertEquals(0, main.tabHost.getCurrentTab());
        assertEquals(View.GONE, main.findViewById(R.id.SlOOooadding).getVisibility());

        // Tapping the box enters search mode; the first back only leaves search mode and restores
        // the main content.
        main.findViewById(R.id.search_header_tv).performClick();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("back leaves search mode", View.VISIBLE, main.findViewById(R.id.first_content).getVisibility());
        assertFalse(main.isFinishing());

        // The first back shows the exit toast; after 2100 ms that window has passed, so the next
        // back only starts a new window, and a back right after it finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        idleFor(2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertFalse("the window closed after 2 s", main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
        // Exiting also stops a service.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
    }

    @Test
    public void searchStoresHistoryAndListsMatchingAlbums() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        EditText box = main.findViewById(R.id.search_header_tv);
        box.performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_history_layout).getVisibility());

        // An empty query shows a toast and starts no search activity.
        main.onEditorAction(box, EditorInfo.IME_ACTION_SEARCH, null);
        assertEquals(main.getString(R.string.app_search_input_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        box.setText("故事");
        main.onEditorAction(box, EditorInfo.IME_ACTION_SEARCH, null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("故事", intent.getStringExtra("data"));
        uyihgearchgjhgj results = Robolectric.buildActivity(uyihgearchgjhgj.class, intent).setup().get();
        RecyclerView list = results.findViewById(R.id.recyclerview);
        assertTrue(AppHost.idleUntil(() -> list.getAdapter().getItemCount() > 1));
        // Every adapter item except the last is checked for the query in its title or description.
        int rows = list.getAdapter().getItemCount() - 1;
        for (int i = 0; i < rows; i++) {
            // every row found by the query names it in its album name or description
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Rows outside the laid-out area have no holder, so checking stops at the first one
            // missing.
            if (holder == null) break;
            String text = ((TextView) holder.itemView.findViewById(R.id.itemtitle)).getText() + ""
                    + ((TextView) holder.itemView.findViewById(R.id.itemmiaosu)).getText();
            assertTrue(text, text.contains("故事"));
        }
        int shown = list.getAdapter().getItemCount();
        ((XRecyclerView) list).refresh();
        idleFor(500);
        // After a refresh the test waits for the loading layout, and the count must equal the
        // first load, not double it.
        assertTrue(AppHost.idleUntil(() -> results.findViewById(R.id.secfllayout).getVisibility() == View.VISIBLE));
        assertEquals("a pull to refresh shows the first page once", shown, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent album = shadowOf(results).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), album.getComponent().getClassName());
        assertNotNull(album.getStringExtra("data"));

        // the query now stands as a chip of the history on the next main screen
        SFirssdfshensdfgsd next = Robolectric.buildActivity(SFirssdfshensdfgsd.class).setup().get();
        // The new main screen reads the stored history and shows the earlier query as one chip;
        // tapping the chip puts it back in the box.
        SFlowLayout chips = next.findViewById(R.id.search_history_fl);
        assertEquals(1, chips.getChildCount());
        chips.getChildAt(0).performClick();
        assertEquals("故事", ((EditText) next.findViewById(R.id.search_header_tv)).getText().toString());

        // Delete first asks; the chips stay until the positive button is pressed, and idling runs
        // the clearing step.
        next.findViewById(R.id.search_delete_history).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, chips.getChildCount());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, chips.getChildCount());
        // The history lives under the main activity's simple class name with the key
        // "tagSearchHistory".
        SStorageListSPUtils store = new SStorageListSPUtils(next, SFirssdfshensdfgsd.class.getSimpleName());
        assertTrue(store.loadDataList("tagSearchHistory", String.class).isEmpty());
    }

    @Test
    public void historyKeepsTenAndMovesARepeatedQueryToTheEnd() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        EditText box = main.findViewById(R.id.search_header_tv);
        // q0 to q10 are 11 queries, so the cap of 10 drops the oldest, q0; searching q5 again
        // removes it from the middle and appends it last.
        for (int i = 0; i < 11; i++) {
            box.setText("q" + i);
            main.findViewById(R.id.search_header_image).performClick();
        }
        box.setText("q5");
        main.findViewById(R.id.search_header_image).performClick();
        List<String> stored = new SStorageListSPUtils(main, SFirssdfshensdfgsd.class.getSimpleName())
                .loadDataList("tagSearchHistory", String.class);
        assertEquals(List.of("q1", "q2", "q3", "q4", "q6", "q7", "q8", "q9", "q10", "q5"), stored);
    }

    @Test
    public void storedListsOfObjectsLoadAsTheirType() {
        // A list of Stingshulist saved and loaded with its class returns Stingshulist objects
        // whose fields can be read.
        SStorageListSPUtils store = new SStorageListSPUtils(RuntimeEnvironment.getApplication(), "albums");
        Stingshulist album = new Stingshulist();
        album.setThreefenlei("小熊过河");
        store.saveDataList("played", List.of(album));
        assertEquals("小熊过河", store.loadDataList("played", Stingshulist.class).get(0).getThreefenlei());
    }

    @Test
    public void uncaughtExceptionShowsTheCrashDialogOnTheCurrentActivity() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        // Calls the default handler directly on the test thread, as an uncaught crash would.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("boom"));
        // the dialog is shown on the handler's own looper thread: read it only once it is showing
        assertTrue(AppHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        // Checks that the crash dialog shows the expected message text.
        AlertDialog crash = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("程序发生异常", ((TextView) crash.findViewById(android.R.id.message)).getText().toString());
    }
}
