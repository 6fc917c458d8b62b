/*
 * Drives the essay screens end to end under Robolectric against the stub content service, from the
 * main screen's tabs through the lists to an essay's text and favourites. Helpers switch tabs,
 * wait until a list's adapter holds an expected count, imitate scrolling to the end, and read
 * titles from either essay rows or topic maps. Another helper checks that an intent opens the
 * content screen for a given title.
 */
package valnera.chengbang123;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contentstub.ContentServer;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.utils.SKeys;

/** Essays: the 启蒙 and 分类 tabs, the search bar, the essay lists, an essay's content and the saved essays. */
@RunWith(RobolectricTestRunner.class)
public class EssaysTest {
    @BeforeClass
    public static void server() {
        ContentServer.ensureStarted();
    }

    /**
     * Switches by tab name and idles the main looper so the tab's fragment is attached before its
     * view is read under the same tag.
     */
    private static View tab(SFirssdfshensdfgsd main, String name) {
        main.tabHost.setCurrentTabByTag(name);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(name).getView();
    }

    private static void loaded(AdapterView<?> list, int count) {
        // Polls for up to ten seconds, since the rows arrive asynchronously.
        assertTrue("expected " + count + " rows", AppHost.idleUntil(
                () -> list.getAdapter() != null && list.getAdapter().getCount() == count));
    }

    /** Shows the list's last row and ends the scroll there, as the framework reports it. */
    private static void scrollToEnd(SAutoRefreshListView list) {
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The list's own idle-scroll handler is called directly so its end-of-list check runs.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static List<String> titles(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Essay rows are SZuowen objects; topic grids hold maps whose fenlei entry is the
            // label.
            out.add(item instanceof SZuowen ? ((SZuowen) item).getBiaoti() : (String) ((HashMap) item).get("fenlei"));
        }
        return out;
    }

    /**
     * Only the title and the category vary, which is enough for the saved-essay lookups keyed by
     * title.
     */
    private static SZuowen essay(String biaoti, String fenlei) {
        SZuowen z = new SZuowen();
        z.setBiaoti(biaoti);
        z.setFenlei(fenlei);
        z.setZishu("400字");
        z.setZuowen("记叙文");
        z.setNianji("三年级");
        return z;
    }

    private static SZuowen opened(Intent intent, String biaoti) {
        assertEquals(gfhcdcontedhfgd.class.getName(), intent.getComponent().getClassName());
        SZuowen z = (SZuowen) intent.getSerializableExtra("zuowen");
        assertEquals(biaoti, z.getBiaoti());
        return z;
    }

    @Test
    public void qimengTopicOpensItsTitlesThenTheEssayThenItsContent() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        AdapterView<?> topics = tab(main, "启蒙").findViewById(R.id.galv_grroup);
        // The 启蒙 topics load asynchronously, 17 of them, with 童话 first.
        loaded(topics, 17);
        assertEquals("童话", titles(topics).get(0));
        topics.performItemClick(null, 0, 0);

        SearchGridActivity grid = AppHost.launchNext(SearchGridActivity.class);
        assertEquals("童话", ((TextView) grid.findViewById(R.id.mtitllle)).getText().toString());
        AdapterView<?> titles = grid.findViewById(R.id.gridview_grroup);
        loaded(titles, 5);
        assertEquals(List.of("小兔子找家", "会飞的房子", "雪人的愿望", "月亮船", "星星的礼物"), titles(titles));
        // Index 2 is 雪人的愿望, the title that the essay list and the content screen must then carry.
        titles.performItemClick(null, 2, 2);

        adolisfgtadfhfgjnf list = AppHost.launchNext(adolisfgtadfhfgjnf.class);
        ListView essays = list.findViewById(R.id.listview);
        loaded(essays, 1);
        essays.performItemClick(null, 0, 0);
        opened(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "雪人的愿望");
    }

    @Test
    public void fenleiTopicOpensItsEssayPage() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        View fenlei = tab(main, "分类");
        // Unlike 启蒙, the 分类 topics are already there when the tab shows: the loading view is gone
        // and all 22 are counted without waiting.
        assertEquals(View.GONE, fenlei.findViewById(R.id.SlOOooadding).getVisibility());
        AdapterView<?> topics = fenlei.findViewById(R.id.galv_grroup);
        assertEquals(22, topics.getAdapter().getCount());
        topics.performItemClick(null, 1, 1);

        CategoryTabActivity page = AppHost.launchNext(CategoryTabActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("知识", ((TabLayout) page.findViewById(R.id.tablayout)).getTabAt(0).getText().toString());
        ListView essays = page.findViewById(R.id.listview);
        loaded(essays, 1);
        assertEquals(View.GONE, page.findViewById(R.id.SlOOooadding).getVisibility());
        essays.performItemClick(null, 0, 0);
        // The opened essay must carry the category of the tab it came from.
        assertEquals("知识", opened(shadowOf(page).getNextStartedActivity(), "天为什么是蓝的").getFenlei());
    }

    @Test
    public void searchBarTogglesAndTheKeyboardSearchListsMatchingEssays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchGridActivity.class)
                .putExtra("fenleeeitext", "童话");
        SearchGridActivity grid = Robolectric.buildActivity(SearchGridActivity.class, intent).setup()
                .windowFocusChanged(true).get();
        View icon = grid.findViewById(R.id.search_bar);
        EditText box = grid.findViewById(R.id.Seditytyy_search);
        // The search box starts hidden and each tap on the icon flips it, so the third tap leaves
        // it shown for typing.
        assertEquals(View.GONE, box.getVisibility());
        icon.performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        icon.performClick();
        assertEquals(View.GONE, box.getVisibility());
        icon.performClick();

        box.setText("春");
        // the keyboard's search key, as the input method sends it
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        adolisfgtadfhfgjnf list = AppHost.launchNext(adolisfgtadfhfgjnf.class);
        // No second activity may be queued after the list, so the search key fires exactly one
        // search.
        assertNull("one search opens one list", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ListView essays = list.findViewById(R.id.listview);
        loaded(essays, 3);
        assertEquals(List.of("雪人的愿望", "春天的歌", "过春节"), titles(essays));
    }

    @Test
    public void essayListsLoadTheNextTenOnceWhenScrolledToTheEnd() throws InterruptedException {
        // The grade must be stored before the lists are built.
        SKeys.putStrsharevalue(SKeys.CUR_NIANJI, "三年级");
        for (Class<? extends Activity> cls : List.of(uyiocouChangfgjhs.class, adolisfgtadfhfgjnf.class)) {
            SAutoRefreshListView essays = Robolectric.buildActivity(cls).setup().get().findViewById(R.id.listview);
            loaded(essays, 10);
            scrollToEnd(essays);
            // The second scroll comes while the next page is still loading and must not start
            // another request.
            scrollToEnd(essays);
            // 13 is the first page of 10 plus the 3 remaining rows.
            loaded(essays, 13);
            // Keeps the looper running for about half a second more, so any extra request would
            // have time to add rows.
            for (int i = 0; i < 25; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("the second scroll asked nothing while the first page loaded", 13, essays.getCount());
            assertEquals("一件小事", ((SZuowen) essays.getAdapter().getItem(12)).getBiaoti());
        }
    }

    @Test
    public void essayContentShowsTheFullTextAndTheFavouriteSavesAndRemovesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), gfhcdcontedhfgd.class)
                .putExtra("zuowen", essay("月亮船", "童话"));
        gfhcdcontedhfgd screen = Robolectric.buildActivity(gfhcdcontedhfgd.class, intent).setup().get();
        assertEquals("月亮船", ((TextView) screen.findViewById(R.id.zuowen_title)).getText().toString());
        TextView text = screen.findViewById(R.id.zuowen_text);
        assertTrue(AppHost.idleUntil(() -> text.getText().toString().equals("我坐上弯弯的月亮船，去看满天的星星。")));

        ToggleButton like = screen.findViewById(R.id.zuowen_like);
        // No saved essay has this title yet, so the toggle starts unchecked.
        assertFalse(like.isChecked());
        // A click toggles the button before its listener runs, so this click saves the essay.
        like.performClick();
        SDetailNewsDao dao = new SDetailNewsDao(screen);
        assertTrue(dao.findCollection("月亮船"));

        // A second screen for the same essay reads the saved state from the database.
        ToggleButton again = Robolectric.buildActivity(gfhcdcontedhfgd.class, intent).setup().get()
                .findViewById(R.id.zuowen_like);
        assertTrue("the saved state shows on opening", again.isChecked());
        again.performClick();
        assertFalse(dao.findCollection("月亮船"));
    }

    @Test
    public void likeRowListsTheSavedEssaysAndReloadsThemOnReturn() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        SDetailNewsDao dao = new SDetailNewsDao(main);
        dao.insertDetailNews(essay("月亮船", "童话"));
        dao.insertDetailNews(essay("拍手歌", "童谣"));
        tab(main, "我的").findViewById(R.id.ll_me_like).performClick();
        // Tapping the 我的 tab's favourites row stores 2 as the current search value before the list
        // opens.
        assertEquals("2", SKeys.getsharevalue(SKeys.CUR_SEARCH));

        adolisfgtadfhfgjnf list = AppHost.launchNext(adolisfgtadfhfgjnf.class);
        ListView saved = list.findViewById(R.id.listview);
        // Saved essays are listed in insertion order without waiting, as they come from the local
        // database.
        assertEquals(List.of("月亮船", "拍手歌"), titles(saved));
        saved.performItemClick(null, 0, 0);
        // The essay is opened for a result, and the return of that result is what triggers the
        // reload below.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        opened(open, "月亮船");
        gfhcdcontedhfgd screen = Robolectric.buildActivity(gfhcdcontedhfgd.class, open).setup().get();
        screen.findViewById(R.id.zuowen_like).performClick();
        screen.finish();
        // Even a cancelled result makes the list reload, which drops the essay just removed.
        shadowOf(list).receiveResult(open, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("拍手歌"), titles(saved));
    }

    @Test
    public void savedEssaysPageByTheRowsAlreadyShown() {
        SDetailNewsDao dao = new SDetailNewsDao(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 12; i++) {
            dao.insertDetailNews(essay("作文" + i, "童话"));
        }
        // findSelected takes an offset and then a count: from offset 10 it returns the last 2 of
        // 12 rows, and from 12 it returns nothing.
        assertEquals("作文10", dao.findSelected(10, 10).get(0).getBiaoti());
        assertEquals(2, dao.findSelected(10, 10).size());
        assertTrue(dao.findSelected(12, 10).isEmpty());

        SKeys.putStrsharevalue(SKeys.CUR_SEARCH, "2");
        SAutoRefreshListView saved = Robolectric.buildActivity(adolisfgtadfhfgjnf.class).setup().get()
                .findViewById(R.id.listview);
        // The first page holds 10 of the 12 saved essays.
        assertEquals(10, saved.getCount());
        scrollToEnd(saved);
        // The saved-essay page is read locally, so the last 2 rows appear without waiting.
        assertEquals(12, saved.getCount());
        assertEquals("作文11", ((SZuowen) saved.getItemAtPosition(11)).getBiaoti());
    }
}
