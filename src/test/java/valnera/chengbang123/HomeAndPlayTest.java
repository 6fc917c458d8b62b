/*
 * Robolectric tests that drive the home tab, the category pages, the album screen, the play
 * service with its play bar, and the play history against a local content server. Before each test
 * the static music list is emptied and twelve audio URLs are registered with the shadow media
 * player, so tracks served by the server can be prepared and played. Helpers step the paused main
 * looper and lay out recycler views so their rows can be reached. Each test asserts on what the
 * user would see: started intents, toasts, row texts, seek bar progress, and rows stored in the
 * history database.
 */
package valnera.chengbang123;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import contentstub.ContentServer;
import valnera.chengbang123.fragment.SHomeTabFragment;
import valnera.chengbang123.fragment.SLHomeTabFragment;
import valnera.chengbang123.mdoel.SZuowen;
import valnera.chengbang123.normalrecycleview.SExampleAdapter;
import valnera.chengbang123.normalrecycleview.STuiJianAdapter;
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.services.PlayService;
import valnera.chengbang123.utils.SMusicUtils;

/** Home tab, category pages, album screen and play, play bar, play history. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndPlayTest {
    /**
     * Image URL passed as the "tupian" extra; tests expect it back in stored history rows and in
     * intents started from history.
     */
    private static final String IMG = "http://127.0.0.1:18080/img/a1.png";
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs once for the whole class, so every test talks to the same server.
     */
    @BeforeClass
    public static void server() {
        ContentServer.ensureStarted();
    }

    @Before
    public void audio() {
        // The music list is static and outlives a test, so without this, tracks set by one test
        // would still be loaded in the next.
        SMusicUtils.musicList.clear();
        // Registers t1.wav to t12.wav, each 60000 ms long with no preparation delay; the 60000
        // shows up later as "/01:00" in the time label.
        for (int i = 1; i <= 12; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:18080/audio/t" + i + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    /**
     * Advances the paused main looper clock by ms and runs every task that comes due, including
     * posted progress updates and delayed launches.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerview);
    }

    /**
     * Forces a measure and a 1000 by 10000 layout so view holders exist;
     * findViewHolderForAdapterPosition returns null for positions that were not laid out, which
     * would throw here.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the album screen for one album and waits until its tracks tab, fragment index 1, shows
     * at least one track.
     */
    private ThreeListActivity album(String name) {
        Intent intent = new Intent(app, ThreeListActivity.class).putExtra("data", name).putExtra("tupian", IMG);
        ThreeListActivity three = Robolectric.buildActivity(ThreeListActivity.class, intent).setup().get();
        idleFor(500);
        RecyclerView tracks = list(three.fragments.get(1));
        assertTrue(AppHost.idleUntil(() -> tracks.getAdapter().getItemCount() > 0));
        return three;
    }

    @Test
    public void homeTabShowsRecommendAndSectionsAndOpensThem() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        LinearLayout box = main.findViewById(R.id.box);
        // The home box ends up with 8 children: the recommend grid at index 0, followed by the
        // sections.
        assertTrue(AppHost.idleUntil(() -> box.getChildCount() == 8));
        AdapterView<?> recommend = box.getChildAt(0).findViewById(R.id.mshare_grroup);
        assertEquals(3, recommend.getAdapter().getCount());
        assertEquals("日谈公园", ((TextView) box.getChildAt(1).findViewById(R.id.mttextView)).getText().toString());
        AdapterView<?> grid = box.getChildAt(4).findViewById(R.id.share_grroup);
        assertTrue("生活常识 is a grid", grid instanceof sdfMsdfsddsfsd);

        // Tapping the second recommend entry opens the category page with all three category names
        // and position 1, so that page starts on the second tab.
        recommend.performItemClick(null, 1, 1);
        Intent sec = shadowOf(main).getNextStartedActivity();
        assertEquals(SecFlActivity.class.getName(), sec.getComponent().getClassName());
        assertArrayEquals(new String[]{"故事", "儿歌", "国学"}, sec.getStringArrayExtra("data"));
        assertEquals(1, sec.getIntExtra("position", 0));

        grid.performItemClick(null, 0, 0);
        Intent three = shadowOf(main).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), three.getComponent().getClassName());
        assertEquals("丑小鸭", three.getStringExtra("data"));

        // With no active network the same tap starts nothing and only shows the offline toast.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        grid.performItemClick(null, 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstHomeFragmentShowsTheRecommendGridAboveItsSections() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        // Adds the fragment on its own, without a container, to check that it builds the same 8
        // children as the home tab.
        SHomeTabFragment home = new SHomeTabFragment();
        main.getSupportFragmentManager().beginTransaction().add(home, "home").commitNow();
        LinearLayout box = home.getView().findViewById(R.id.box);
        assertTrue(AppHost.idleUntil(() -> box.getChildCount() > 0));
        AdapterView<?> recommend = box.getChildAt(0).findViewById(R.id.mshare_grroup);
        assertEquals(3, recommend.getAdapter().getCount());
        assertEquals(8, box.getChildCount());
    }

    @Test
    public void homeFragmentsLeftBeforeTheirAnswerBuildNoSections() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        SLHomeTabFragment home = new SLHomeTabFragment();
        SHomeTabFragment first = new SHomeTabFragment();
        main.getSupportFragmentManager().beginTransaction().add(home, "home").add(first, "first").commitNow();
        LinearLayout box = home.getView().findViewById(R.id.box);
        LinearLayout firstBox = first.getView().findViewById(R.id.box);
        // the user leaves before the answers come in: no looper turn between the request and this
        main.getSupportFragmentManager().beginTransaction().remove(home).remove(first).commitNow();
        // Both fragments still receive their answer after removal; the boxes staying empty shows
        // that a late answer builds no sections.
        assertTrue(AppHost.idleUntil(() -> !home.allData.isEmpty() && !first.allData.isEmpty()));
        assertEquals(0, box.getChildCount());
        assertEquals(0, firstBox.getChildCount());
    }

    @Test
    public void categoryPageLoadsItsTabsCategoryPageByPage() {
        AppHost.bindPlayService();
        // Position 1 selects the second tab, so only that tab's fragment requests its first page.
        Intent intent = new Intent(app, SecFlActivity.class)
                .putExtra("data", new String[]{"儿歌", "故事"}).putExtra("position", 1);
        SecFlActivity sec = Robolectric.buildActivity(SecFlActivity.class, intent).setup().get();
        assertEquals("故事", sec.tabLayout.getTabAt(1).getText().toString());
        Fragment tab = sec.fragments.get(1);
        // The first page fills 4 rows, and the loading overlay is hidden once it arrives.
        assertTrue(AppHost.idleUntil(() -> list(tab).getAdapter().getItemCount() == 4));
        assertEquals(View.GONE, sec.findViewById(R.id.SlOOooadding).getVisibility());
        assertEquals("only the visible tab loads", 0, list(sec.fragments.get(0)).getAdapter().getItemCount());
        ((XRecyclerView.LoadingListener) tab).onLoadMore();
        // After loading more, the row at index 3 gets a nested list of 3 items; the outer list
        // still has 4 rows, one for each group.
        assertTrue(AppHost.idleUntil(() -> ((RecyclerView) row(list(tab), 3).findViewById(R.id.recyclerview))
                .getAdapter().getItemCount() == 3));
        RecyclerView page = list(tab);
        assertEquals("one row a fenye group", 4, page.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertTrue("row " + i + " holds its items",
                    ((RecyclerView) row(page, i).findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        }
        // Rebinding every row must not add a second item decoration to the nested list, which
        // would double the spacing.
        page.getAdapter().notifyDataSetChanged();
        assertEquals("a rebound row keeps one spacing", 1,
                ((RecyclerView) row(page, 0).findViewById(R.id.recyclerview)).getItemDecorationCount());

        // The first row holds albums, so tapping its first item opens the album screen for that
        // album.
        RecyclerView albums = row(page, 0).findViewById(R.id.recyclerview);
        row(albums, 0).findViewById(R.id.itemImageNetworkGrid).performClick();
        Intent three = shadowOf(sec).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), three.getComponent().getClassName());
        assertEquals("小熊过河", three.getStringExtra("data"));

        // The second row holds related categories, so tapping its first item opens another
        // category page with a single category.
        RecyclerView related = row(page, 1).findViewById(R.id.recyclerview);
        row(related, 0).findViewById(R.id.itemImageNetworkGrid).performClick();
        Intent other = shadowOf(sec).getNextStartedActivity();
        assertEquals(SecFlActivity.class.getName(), other.getComponent().getClassName());
        assertArrayEquals(new String[]{"儿歌"}, other.getStringArrayExtra("data"));

        // A refresh swaps in a new adapter, so the test waits for that swap and then checks it
        // holds exactly the 10 entries of the first page, with nothing appended twice.
        RecyclerView.Adapter<?> loaded = page.getAdapter();
        ((XRecyclerView.LoadingListener) tab).onRefresh();
        assertTrue(AppHost.idleUntil(() -> page.getAdapter() != loaded));
        assertEquals("a refresh shows the first page once", 10, ((SExampleAdapter) page.getAdapter()).datas.size());
    }

    @Test
    public void relatedCategoriesRowBindsEntriesAddedToItsListLater() {
        List<Stingshulist> entries = new ArrayList<>();
        RecyclerView related = new RecyclerView(app);
        related.setLayoutManager(new LinearLayoutManager(app));
        // The adapter is given the live list, so entries added afterwards show up after
        // notifyDataSetChanged without building a new adapter.
        related.setAdapter(new STuiJianAdapter(app, 0, entries));
        Stingshulist entry = track(1);
        entry.setSecondfenlei("儿歌");
        entries.add(entry);
        related.getAdapter().notifyDataSetChanged();
        assertEquals("儿歌", ((TextView) row(related, 0).findViewById(R.id.Smyteexxxt)).getText().toString());
    }

    @Test
    public void albumScreenPlaysATappedTrackRecordsItAndShowsItsKeywords() {
        PlayService service = AppHost.bindPlayService();
        ThreeListActivity three = album("小熊过河");
        // The album screen opens on page 1, the tracks tab; page 0 holds the album detail.
        assertEquals(1, ((ViewPager) three.findViewById(R.id.threeviewpager)).getCurrentItem());
        RecyclerView tracks = list(three.fragments.get(1));
        assertEquals(10, tracks.getAdapter().getItemCount());

        // Tapping position 2 plays the third episode: positions start at 0, while episode titles
        // count from 1, hence "第3集".
        row(tracks, 2).performClick();
        assertTrue(AppHost.idleUntil(service::isPlaying));
        assertEquals(2, service.getPlayingPosition());
        assertEquals("小熊过河 第3集", text(three, R.id.tv_play_title));
        idleFor(2000);
        // Progress is in milliseconds, so 2000 ms of looper time should move it past 1000; the
        // label ends with the 60000 ms total as "/01:00".
        assertTrue(((SeekBar) three.findViewById(R.id.play_progress)).getProgress() >= 1000);
        assertTrue(text(three, R.id.subtv_play_time), text(three, R.id.subtv_play_time).endsWith("/01:00"));

        // Playing records one history row carrying the album image, and stores the whole 10-track
        // page as the current list.
        SDetailTingShu store = new SDetailTingShu(app);
        List<Stingshulist> history = store.findHistorySelected(0, 10);
        assertEquals(1, history.size());
        assertEquals("小熊过河 第3集", history.get(0).getContent());
        assertEquals(IMG, history.get(0).getTupian());
        assertEquals(10, store.findallSelected().size());

        ((ViewPager) three.findViewById(R.id.threeviewpager)).setCurrentItem(0);
        idleFor(500);
        RecyclerView detail = list(three.fragments.get(0));
        assertEquals("故事", ((TextView) row(detail, 1).findViewById(R.id.moreguanjzitem)).getText().toString());
        ((XRecyclerView) detail).refresh();
        idleFor(500);
        // Refreshing the detail tab must show its two rows once, not four.
        assertEquals("a pull to refresh shows the two rows once", 2, detail.getAdapter().getItemCount());

        // The tapped track keeps playing while another album screen opens; the playing position
        // stays 4, and the new album's detail tab loads its own keywords.
        row(tracks, 4).performClick();
        ThreeListActivity other = album("龟兔赛跑");
        ((ViewPager) other.findViewById(R.id.threeviewpager)).setCurrentItem(0);
        idleFor(500);
        RecyclerView otherDetail = list(other.fragments.get(0));
        assertEquals("a track of another album plays", 4, service.getPlayingPosition());
        assertEquals("故事", ((TextView) row(otherDetail, 1).findViewById(R.id.moreguanjzitem)).getText().toString());
    }

    @Test
    public void playBarPlaysPausesSkipsAndSeeks() {
        PlayService service = AppHost.bindPlayService();
        StoreTabActivity screen = Robolectric.buildActivity(StoreTabActivity.class).setup().get();
        // The screen gets playService after it binds, so the test waits for it before tapping.
        assertTrue(AppHost.idleUntil(() -> screen.playService != null));
        // The music list was emptied in setup, so play only shows a toast and nothing starts.
        screen.findViewById(R.id.iv_play).performClick();
        assertEquals("请选择节目哦", ShadowToast.getTextOfLatestToast());
        assertFalse(service.isPlaying());

        SMusicUtils.setMusicList(List.of(track(1), track(2), track(3)));
        screen.findViewById(R.id.iv_play).performClick();
        assertTrue(AppHost.idleUntil(service::isPlaying));
        assertEquals("t1", text(screen, R.id.tv_play_title));
        idleFor(3000);
        screen.findViewById(R.id.iv_play).performClick();
        assertFalse(service.isPlaying());
        // While paused, the position must not move over 1000 ms of looper time; resuming continues
        // from that position or later.
        int at = service.getCurrentPosition();
        idleFor(1000);
        assertEquals(at, service.getCurrentPosition());
        screen.findViewById(R.id.iv_play).performClick();
        assertTrue(service.isPlaying());
        assertTrue("play resumes where it paused", service.getCurrentPosition() >= at);

        SeekBar bar = screen.findViewById(R.id.play_progress);
        // The bar value is taken as a millisecond position: releasing the bar seeks to 30000, and
        // idling with 0 runs the posted seek.
        bar.setProgress(30000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idleFor(0);
        assertEquals(30000, service.getCurrentPosition());

        // Next moves from t1 to t2 and previous moves back to t1; the wait covers the new track
        // being prepared.
        screen.findViewById(R.id.iv_next).performClick();
        assertTrue(AppHost.idleUntil(() -> service.isPlaying() && "t2".equals(text(screen, R.id.tv_play_title))));
        screen.findViewById(R.id.iv_pre).performClick();
        assertTrue(AppHost.idleUntil(() -> service.isPlaying() && "t1".equals(text(screen, R.id.tv_play_title))));
    }

    @Test
    public void nextAndPreviousWrapAtTheListsEnds() {
        PlayService service = AppHost.bindPlayService();
        // Sets a listener that does nothing, since no screen is open to receive the service
        // callbacks.
        service.setOnMusicEventListener(new PlayService.OnMusicEventListener() {
            public void onPublish(int progress) {}
            public void onChange(int position) {}
            public void changeFmControlTitle() {}
        });
        SMusicUtils.setMusicList(List.of(track(1), track(2), track(3)));
        // With 3 tracks, next from index 2 wraps to 0, and previous from 0 wraps back to 2.
        service.play(2);
        service.next();
        assertEquals(0, service.getPlayingPosition());
        service.pre();
        assertEquals(2, service.getPlayingPosition());
    }

    @Test
    public void albumTracksPageFromTheCountShownAndHistoryKeepsEachTrackOnce() {
        PlayService service = AppHost.bindPlayService();
        SDetailNewsDao essays = new SDetailNewsDao(app);
        // An essay saved beforehand, so the test can check that track-history operations leave the
        // essay table alone.
        SZuowen saved = new SZuowen();
        saved.setBiaoti("月亮船");
        essays.insertDetailNews(saved);
        ThreeListActivity three = album("小熊过河");
        RecyclerView tracks = list(three.fragments.get(1));
        ((XRecyclerView) tracks).refresh();
        idleFor(500);
        // A refresh shows the loading layout again; once it is visible, the list must hold only
        // the first page of 10.
        assertTrue(AppHost.idleUntil(() -> three.findViewById(R.id.secfllayout).getVisibility() == View.VISIBLE));
        assertEquals("a pull to refresh shows the first page once", 10, tracks.getAdapter().getItemCount());
        ((XRecyclerView.LoadingListener) three.fragments.get(1)).onLoadMore();
        // The album has 12 tracks, so loading more appends 2; the row at index 10 is the eleventh
        // episode.
        assertTrue(AppHost.idleUntil(() -> tracks.getAdapter().getItemCount() == 12));
        assertEquals("小熊过河 第11集", ((TextView) row(tracks, 10).findViewById(R.id.itemtitle)).getText().toString());

        // Two taps on the same track and one on another leave 2 history rows, so a track already
        // in history is not added again.
        row(tracks, 0).performClick();
        row(tracks, 0).performClick();
        row(tracks, 11).performClick();
        SDetailTingShu store = new SDetailTingShu(app);
        assertEquals(2, store.findHistorySelected(0, 10).size());
        assertEquals("the current list is replaced, not added to", 12, store.findallSelected().size());
        assertTrue("a saved essay stays", essays.findCollection("月亮船"));
        assertEquals(1, essays.findSelected(0, 10).size());
        // Deleting by track content removes one row from the current list, 12 to 11, and the saved
        // essay is still found.
        store.del("小熊过河 第1集");
        assertEquals(11, store.findallSelected().size());
        assertTrue(essays.findCollection("月亮船"));
    }

    @Test
    public void historyListsPlayedTracksTenAPageAndOpensTheirAlbum() {
        SDetailTingShu store = new SDetailTingShu(app);
        // Twelve history rows named album1 to album12, each with the shared image, enough to need
        // a second page.
        for (int i = 1; i <= 12; i++) {
            Stingshulist t = track(i);
            t.setThreefenlei("album" + i);
            t.setTupian(IMG);
            store.insertDetailHistory(t);
        }
        SFirssdfshensdfgsd main = AppHost.startToMain();
        // Index 5 is the last tab; its collection entry opens the history screen.
        main.tabHost.setCurrentTab(5);
        idleFor(100);
        main.findViewById(R.id.rl_me_shouchang).performClick();
        StoreTabActivity history = AppHost.launchNext(StoreTabActivity.class);
        RecyclerView rows = list(history.fragments.get(0));
        // The first page shows 10 rows; the count is checked right after loading more, so the
        // second page is appended without a looper turn.
        assertTrue(AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 10));
        assertEquals(View.GONE, history.findViewById(R.id.SlOOooadding).getVisibility());
        ((XRecyclerView.LoadingListener) history.fragments.get(0)).onLoadMore();
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals("album11", ((TextView) row(rows, 10).findViewById(R.id.itemtitle)).getText().toString());

        // The row at index 10 is album11, the eleventh row inserted; tapping it opens that album
        // with the image that was stored.
        row(rows, 10).performClick();
        Intent three = shadowOf(history).getNextStartedActivity();
        assertEquals(ThreeListActivity.class.getName(), three.getComponent().getClassName());
        assertEquals("album11", three.getStringExtra("data"));
        assertEquals(IMG, three.getStringExtra("tupian"));
    }

    /**
     * Builds a track whose content is "t" plus i and whose audio URL is one of the sources
     * registered in setup.
     */
    private static Stingshulist track(int i) {
        Stingshulist t = new Stingshulist();
        t.setContent("t" + i);
        t.setYinpin("http://127.0.0.1:18080/audio/t" + i + ".wav");
        return t;
    }
}
