/*
 * Robolectric tests that drive the app's screens on the main looper. Most tests start a screen
 * through AppHost or Robolectric, click views or switch the tab host, then check the next started
 * activity, stored preferences, toasts or view visibility. The static helpers idle the looper,
 * give a themed context for inflating adapter rows, and read text out of screens and rows. Tests
 * that load data first make sure ContentServer is running, then poll with AppHost.idleUntil until
 * the answer has been applied.
 */
package valnera.chengbang123;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.NetworkImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import contentstub.ContentServer;
import valnera.chengbang123.fragment.SFenleiButtonGridViewAdapter;
import valnera.chengbang123.fragment.SJxGridViewAdapter;
import valnera.chengbang123.fragment.SListViewAdapter;
import valnera.chengbang123.fragment.SListViewFragmentAdapter;
import valnera.chengbang123.fragment.SMyFragment;
import valnera.chengbang123.fragment.SOGridViewAdapter;
import valnera.chengbang123.fragment.SQimeGridViewAdapter;
import valnera.chengbang123.fragment.SSearchResultBeanAdapter;
import valnera.chengbang123.fragment.SSubFLFragment;
import valnera.chengbang123.mdoel.SResultBean;
import valnera.chengbang123.utils.SKeys;

/** 我的 tab and its screens, 宝贝看, the image pager, the horizontal bar, food detail and library pieces. */
@RunWith(RobolectricTestRunner.class)
public class MineAndMiscTest {
    /** ButterKnife re-enables clicks through the main looper: let it run before the next test resets the looper. */
    @After
    public void reenableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prefix for the image URLs that the tests put into rows or expect back from the category
     * data.
     */
    private static final String IMG = "http://127.0.0.1:18080/img/";

    /**
     * Runs only the main-looper tasks that are due now, so fragment transactions and posted view
     * updates from a tab switch or click have landed before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Wraps the application in AppTheme so that adapter and binding layouts using theme attributes
     * can inflate.
     */
    private static Context themed() {
        return new ContextThemeWrapper(app(), R.style.AppTheme);
    }

    /**
     * Takes the next started intent off the application's queue, so each call uses up one start
     * and calls must follow the clicks in order; it fails if nothing was started.
     */
    private static String startedClass() {
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Relies on the protocol and privacy screens putting a ScrollView first in their content view,
     * with a TextView as its first child.
     */
    private static String screenText(Activity screen) {
        ScrollView page = (ScrollView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) page.getChildAt(0)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabSwitchesKeepStateAndRowsOpenTheirScreens() {
        // Tab index 5 holds the switches and rows exercised below.
        SFirssdfshensdfgsd main = AppHost.startToMain();
        main.tabHost.setCurrentTab(5);
        idle();
        View noWifi = main.findViewById(R.id.switch_no_wifi_play);
        // One click both selects the switch and writes its preference.
        noWifi.performClick();
        assertTrue(noWifi.isSelected());
        assertTrue(MyApplication.getPreferences().getBoolean("sp_key_no_wifi_play_video_switch", false));
        View eye = main.findViewById(R.id.iv_eyyyeshield_switch);
        eye.performClick();
        assertTrue(MyApplication.getPreferences().getBoolean("sp_key_eye_shield_switch", false));
        assertTrue(MyApplication.getInstance().isEyeShield);
        // The second click turns eye shield off again, and the view, the application flag and the
        // preference all revert together.
        eye.performClick();
        assertFalse(eye.isSelected());
        assertFalse(MyApplication.getInstance().isEyeShield);
        assertFalse(MyApplication.getPreferences().getBoolean("sp_key_eye_shield_switch", true));
        // Leaving the tab and coming back rebuilds the page, so the selected switch must be
        // restored from the stored preference.
        main.tabHost.setCurrentTab(0);
        idle();
        main.tabHost.setCurrentTab(5);
        idle();
        assertTrue("the page comes back with the stored state", main.findViewById(R.id.switch_no_wifi_play).isSelected());

        main.findViewById(R.id.rl_me_shouchang).performClick();
        assertEquals(StoreTabActivity.class.getName(), startedClass());
        main.findViewById(R.id.rl_me_protocol).performClick();
        // launchNext builds the activity of the given class from the next started intent.
        assertTrue(screenText(AppHost.launchNext(jhmghyiAfgjhgj.class)).startsWith("用户协议"));
        main.findViewById(R.id.rl_me_yinshi).performClick();
        assertTrue(screenText(AppHost.launchNext(ghfgdsshiAsdfghd.class)).startsWith("隐私政策"));
        main.findViewById(R.id.rl_me_feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), startedClass());

        // With no app able to handle a market link, the rating click starts nothing.
        main.findViewById(R.id.rl_me_evaluate).performClick();
        assertNull("no store installed: rating opens nothing", shadowOf(app()).getNextStartedActivity());
        // A fake store activity is registered for a market details intent so the package manager
        // reports one. The second click then goes through, and the started intent names this app's
        // own package.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Main";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent().setData(Uri.parse("market://details?id=android.browser")), store);
        main.findViewById(R.id.rl_me_evaluate).performClick();
        assertEquals(Uri.parse("market://details?id=" + app().getPackageName()),
                shadowOf(app()).getNextStartedActivity().getData());

        // The recommend row goes through the system chooser instead of starting a screen directly.
        main.findViewById(R.id.rl_me_tuijian).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app()).getNextStartedActivity().getAction());
    }

    @Test
    public void feedbackThanksAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.Shelp_feedback)).setText("很好听");
        // Submitting non-empty text shows a thank-you toast and finishes the screen.
        feedback.findViewById(R.id.but_help_feedback).performClick();
        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void baobeikanShowsItsPageAndTheFourthTabOnlyForStatusOne() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        // By default tab 3 shows its pager and hides both labels.
        main.tabHost.setCurrentTab(3);
        idle();
        assertTrue(main.findViewById(R.id.mview_pager).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.tv_youngfootable).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_guaaarrd).getVisibility());

        // The stored status is read when the tab is entered, so the test leaves the tab and comes
        // back before checking that the fourth label appears.
        SKeys.putstatus("1");
        main.tabHost.setCurrentTab(0);
        idle();
        main.tabHost.setCurrentTab(3);
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_guaaarrd).getVisibility());
    }

    @Test
    public void subFlPagesTheCategoryImagesFromTheSecondAndTheStripMovesItsMark() {
        // The position extra 1 makes the pager open on its second page.
        SubFlActivity screen = Robolectric.buildActivity(SubFlActivity.class,
                new Intent(app(), SubFlActivity.class).putExtra("position", 1)).setup().get();
        idle();
        ViewPager pager = screen.findViewById(R.id.sflviewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // ViewPager keeps one page on each side of the current one attached, so pages 0, 1 and 2
        // are all child views here.
        assertEquals(3, pager.getChildCount());
        assertTrue(pager.getChildAt(0) instanceof NetworkImageView);
        assertEquals(IMG + "qimeng5.png", ((HashMap) screen.localArrayList.get(1)).get("images"));

        // The custom scroll view's inner row holds 15 category cells, and the underline mark
        // starts on cell 3.
        LinearLayout strip = ((dfsghrndfalScrollView) screen.findViewById(R.id.scrollView)).getLinear();
        assertEquals(15, strip.getChildCount());
        assertEquals("小说", text(strip.getChildAt(0), R.id.sfltext));
        assertTrue(strip.getChildAt(3).findViewById(R.id.unlinetext).isShown());
        // Clicking a cell moves the mark: it shows on the clicked cell and hides on the one marked
        // before.
        strip.getChildAt(7).performClick();
        assertTrue(strip.getChildAt(7).findViewById(R.id.unlinetext).isShown());
        assertFalse(strip.getChildAt(3).findViewById(R.id.unlinetext).isShown());
    }

    @Test
    public void horizontalBarOverSixTitledRowsAndATapSwapsTheList() {
        // The bar lays out 5 label views, and the container starts with a fragment that lists 6
        // rows.
        bnmioViewFradfhdfg screen = Robolectric.buildActivity(bnmioViewFradfhdfg.class).setup().get();
        idle();
        gdfsxonsdtView bar = screen.findViewById(R.id.listview);
        assertEquals(5, bar.getChildCount());
        assertEquals("批销", ((TextView) bar.getChildAt(2)).getText().toString());
        Fragment first = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ListView rows = first.getView().findViewById(R.id.ListView1);
        assertEquals(6, rows.getAdapter().getCount());
        assertEquals("生命之声", text(rows.getAdapter().getView(5, null, rows), R.id.itemNameList));

        // Tapping a bar label replaces the container's fragment with a new instance that gets an
        // "info" argument.
        bar.getChildAt(2).performClick();
        idle();
        Fragment next = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotSame(first, next);
        assertEquals("我们", next.getArguments().getSerializable("info"));
        ListView nextRows = next.getView().findViewById(R.id.ListView1);
        assertEquals(6, nextRows.getAdapter().getCount());
        // Clicking row 3 stores that row's title under cur_nianji and starts the player screen.
        nextRows.performItemClick(null, 3, 3);
        assertEquals("生命之声", SKeys.getsharevalue("cur_nianji"));
        assertEquals(adolisfgtadfhfgjnf.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void horizontalBarScreenAndItsListFragmentsAreRecreated() {
        ActivityController<bnmioViewFradfhdfg> screen = Robolectric.buildActivity(bnmioViewFradfhdfg.class).setup();
        // commitNow adds the tagged fragment at once, so it is part of the state that recreate
        // saves.
        screen.get().getSupportFragmentManager().beginTransaction().add(new SSubFLFragment("童话"), "sub").commitNow();
        // recreate saves the state, then destroys and rebuilds the activity; both fragments must
        // come back through the fragment manager's restore.
        screen.recreate();
        idle();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.fragment_container) instanceof SMyFragment);
        assertTrue(fragments.findFragmentByTag("sub") instanceof SSubFLFragment);
    }

    @Test
    public void foodDetailShowsTheNamedEntryCollectsScrollsToTopAndBackCloses() {
        // The detail screen requests its data on create, so the stub server has to be listening
        // first.
        ContentServer.ensureStarted();
        jjkidetafgdff empty = Robolectric.buildActivity(jjkidetafgdff.class,
                new Intent(app(), jjkidetafgdff.class).putExtra("book", "无此条目")).setup().get();
        // first, while the host's clock is still within ScrollView's gap for an unanimated scroll
        empty.tvFoodIntroduce.setHeight(20000);
        // The tall text gives the ScrollView room to scroll to 5000, and idling lets the relayout
        // run first.
        idle();
        empty.scrollView.scrollTo(0, 5000);
        assertEquals(5000, empty.scrollView.getScrollY());
        // The top button scrolls back to 0. The one-second idle covers any posted or smooth
        // scroll.
        empty.findViewById(R.id.ding).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, empty.scrollView.getScrollY());
        // An unknown name gets an empty JSON array back, logged by the network helper, and the
        // page stays unfilled.
        assertTrue(AppHost.idleUntil(() -> ShadowLog.getLogsForTag("SGetNetworkData").stream()
                .anyMatch(log -> log.msg.equals("onResponse: []"))));
        idle();
        assertEquals("an answer with no rows leaves the page as it is", "", empty.zuofa.getText().toString());
        assertFalse(empty.isFinishing());
        empty.findViewById(R.id.flBack).performClick();
        assertTrue(empty.isFinishing());

        jjkidetafgdff detail = Robolectric.buildActivity(jjkidetafgdff.class,
                new Intent(app(), jjkidetafgdff.class).putExtra("book", "小熊过河")).setup().get();
        // A known name fills the body with its first episode once the answer has been applied, so
        // the test polls for it.
        assertTrue(AppHost.idleUntil(() -> detail.zuofa.getText().toString().equals("小熊过河 第1集")));
        assertEquals("小熊过河", detail.tvTitle.getText().toString());
        assertTrue(detail.tvScanCount.getText().toString().endsWith("浏览"));
        // Each collect click swaps the icon. The idle in between lets ButterKnife re-enable
        // clicks, otherwise the second click would be dropped.
        detail.ivCollect.performClick();
        assertEquals(R.mipmap.food_detail_collect_true, shadowOf(detail.ivCollect.getDrawable()).getCreatedFromResId());
        idle();
        detail.ivCollect.performClick();
        assertEquals(R.mipmap.food_detail_collect_false, shadowOf(detail.ivCollect.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cookStepsAreNumberedFromOne() {
        // mList is filled directly, and the first entry is left blank so that the bound step sits
        // at position 1.
        CookMethodAdapter adapter = new CookMethodAdapter(themed());
        CookMethod step = new CookMethod();
        step.cookText = "洗菜";
        step.cookImage = IMG + "qimeng1.png";
        adapter.mList.add(new CookMethod());
        adapter.mList.add(step);
        assertEquals(2, adapter.getItemCount());
        CookMethodViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(themed()), 0);
        // The step number is position + 1 followed by a dot: position 1 gives "2.洗菜".
        adapter.onBindViewHolder(holder, 1);
        assertEquals("2.洗菜", holder.tvCookText.getText().toString());
    }

    @Test
    public void viewBindingsInflateAndBindTheirLayouts() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(themed());
        // Each generated binding class is looked up by name, and its static
        // inflate(LayoutInflater) is called by reflection. A class that is missing or won't
        // inflate fails the loop with that name.
        for (String name : new String[] {"ActivityBookInfo", "ActivityFonts", "ActivityMain", "ActivityRead",
                "ActivitySearchBook", "DialogReadSetting", "DialogReadSettingDetail", "FragmentBbs", "FragmentBookStore",
                "FragmentBookcase", "GridviewBookItem", "GridviewSuggestionItem", "ListviewBookStoreBookItem",
                "ListviewBookTypeItem", "ListviewChapterContentItem", "ListviewChapterTitleItem", "ListviewFontItem",
                "ListviewSearchBookItem", "ListviewSearchHistoryItem", "TitleBase"}) {
            ViewBinding binding = (ViewBinding) Class.forName("valnera.chengbang123.databinding." + name + "Binding")
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
        }
    }

    @Test
    public void searchResultsFilterByNameOrPhonePrefixOverTheWholeList() {
        List<SResultBean> beans = new ArrayList<>();
        for (String[] p : new String[][] {{"zhang", "138"}, {"li", "139"}, {"Zhao", "150"}}) {
            SResultBean bean = new SResultBean();
            bean.setUserName(p[0]);
            bean.setUserPhone(p[1]);
            beans.add(bean);
        }
        SSearchResultBeanAdapter adapter = new SSearchResultBeanAdapter(themed(), beans);
        // "zh" matches both zhang and Zhao, so matching ignores case and keeps list order, with
        // Zhao at index 1. Results are published through the main looper, so the test polls.
        adapter.getFilter().filter("zh");
        assertTrue(AppHost.idleUntil(() -> adapter.getCount() == 2));
        assertEquals("Zhao", text(adapter.getView(1, null, null), R.id.search_name_tv));
        // "13" matches phones 138 and 139. li was not in the previous "zh" result, so filtering
        // runs over the whole list.
        adapter.getFilter().filter("13");
        assertTrue(AppHost.idleUntil(() -> adapter.getCount() == 2 && ((SResultBean) adapter.getItem(1)).getUserName().equals("li")));
        // An empty filter brings back all three entries.
        adapter.getFilter().filter("");
        assertTrue(AppHost.idleUntil(() -> adapter.getCount() == 3));
    }

    @Test
    public void listAndGridAdaptersBindTheirRows() {
        Context context = themed();
        ArrayList<HashMap> rows = new ArrayList<>();
        HashMap row = new HashMap();
        row.put("fenlei", "童话");
        row.put("titles", "动画片大全");
        row.put("images", IMG + "qimeng1.png");
        rows.add(row);
        FrameLayout parent = new FrameLayout(context);

        // This adapter shows fenlei with a number of position + 1 and hides the network image.
        View numbered = new SListViewAdapter(context, rows, 0).getView(0, null, parent);
        assertEquals("童话", text(numbered, R.id.itemNameList));
        assertEquals("1", text(numbered, R.id.shuzView));
        assertEquals(View.GONE, numbered.findViewById(R.id.itemImageNetworkList).getVisibility());
        HashMap song = new HashMap();
        song.put("titles", "儿歌");
        // In this adapter, row 0 shows titles in red with no number.
        BaseAdapter titled = new SListViewFragmentAdapter(context, new ArrayList<>(List.of(row, song)), 1);
        View plain = titled.getView(0, null, parent);
        assertEquals(View.GONE, plain.findViewById(R.id.shuzView).getVisibility());
        TextView highlighted = plain.findViewById(R.id.itemNameList);
        assertEquals("动画片大全", highlighted.getText().toString());
        assertEquals(context.getResources().getColor(R.color.red), highlighted.getCurrentTextColor());
        TextView fresh = titled.getView(1, null, parent).findViewById(R.id.itemNameList);
        // Reusing the highlighted view for row 1 must reset its color, size and bold to match a
        // freshly inflated row, so recycled rows don't keep the highlight.
        titled.getView(1, plain, parent);
        assertEquals("儿歌", highlighted.getText().toString());
        assertEquals(fresh.getCurrentTextColor(), highlighted.getCurrentTextColor());
        assertEquals(fresh.getTextSize(), highlighted.getTextSize(), 0.01);
        assertFalse(highlighted.getPaint().isFakeBoldText());

        assertEquals("动画片大全", text(new SOGridViewAdapter(context, rows).getView(0, null, parent), R.id.mwenben));
        assertEquals("童话", text(new SJxGridViewAdapter(context, rows).getView(0, null, parent), R.id.mjxtextView));
        // The button grid adds one trailing cell after the data, so one row gives a count of 2.
        BaseAdapter buttons = new SFenleiButtonGridViewAdapter(context, rows, 1);
        assertEquals(2, buttons.getCount());
        View cell = buttons.getView(0, null, parent);
        assertEquals("童话", text(cell, R.id.Smyteexxxt));
        // Binding the trailing cell clears the text and sets a background, and binding it back as
        // a data cell removes the background again.
        assertEquals("the trailing cell reuses the data cell", "", text(buttons.getView(1, cell, parent), R.id.Smyteexxxt));
        assertNotNull(cell.getBackground());
        assertNull("and back as a data cell", buttons.getView(0, cell, parent).getBackground());

        HashMap local = new HashMap();
        local.put("titles", "儿歌");
        // This grid takes a drawable resource id in images instead of a URL.
        local.put("images", R.drawable.app_logo);
        ArrayList<HashMap> qimeng = new ArrayList<>(List.of(local));
        assertEquals("儿歌", text(new SQimeGridViewAdapter(context, qimeng).getView(0, null, parent), R.id.mitemNameGrid));
    }
}
