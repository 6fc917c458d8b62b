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
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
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
import valnera.chengbang123.serializable.Stingshulist;
import valnera.chengbang123.services.PlayService;
import valnera.chengbang123.utils.SMusicUtils;

/** Home tab, category pages, album screen and play, play bar, play history. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndPlayTest {
    private static final String IMG = "http://127.0.0.1:18080/img/a1.png";
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        ContentServer.ensureStarted();
        T.t();
    }

    @Before
    public void audio() {
        SMusicUtils.SsssMusicList.clear();
        T.t();
        for (int i = 1; i <= 40; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:18080/audio/t" + i + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        T.t();
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerview);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        T.t();
        list.layout(0, 0, 1000, 10000);
        T.t();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ThreeListActivity album(String name) {
        Intent intent = new Intent(app, ThreeListActivity.class).putExtra("data", name).putExtra("tupian", IMG);
        T.t();
        ThreeListActivity three = Robolectric.buildActivity(ThreeListActivity.class, intent).setup().get();
        T.t();
        idleFor(500);
        T.t();
        RecyclerView tracks = list(three.fragments.get(1));
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(() -> tracks.getAdapter().getItemCount() > 0));
        T.t();
        return three;
    }

    @Test
    public void homeTabShowsRecommendAndSectionsAndOpensThem() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        T.t();
        LinearLayout box = main.findViewById(R.id.box);
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(() -> box.getChildCount() == 8));
        T.t();
        AdapterView<?> recommend = box.getChildAt(0).findViewById(R.id.mshare_grroup);
        T.t();
        assertEquals(3, recommend.getAdapter().getCount());
        T.t();
        assertEquals("日谈公园", ((TextView) box.getChildAt(1).findViewById(R.id.mttextView)).getText().toString());
        T.t();
        AdapterView<?> grid = box.getChildAt(4).findViewById(R.id.share_grroup);
        T.t();
        assertTrue("生活常识 is a grid", grid instanceof sdfMsdfsddsfsd);
        T.t();

        recommend.performItemClick(null, 1, 1);
        T.t();
        Intent sec = shadowOf(main).getNextStartedActivity();
        T.t();
        assertEquals(SecFlActivity.class.getName(), sec.getComponent().getClassName());
        T.t();
        assertArrayEquals(new String[]{"故事", "儿歌", "国学"}, sec.getStringArrayExtra("data"));
        T.t();
        assertEquals(1, sec.getIntExtra("position", 0));
        T.t();

        grid.performItemClick(null, 0, 0);
        T.t();
        Intent three = shadowOf(main).getNextStartedActivity();
        T.t();
        assertEquals(ThreeListActivity.class.getName(), three.getComponent().getClassName());
        T.t();
        assertEquals("丑小鸭", three.getStringExtra("data"));
        T.t();

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        T.t();
        shadowOf(cm).setActiveNetworkInfo(null);
        T.t();
        grid.performItemClick(null, 0, 0);
        T.t();
        assertNull(shadowOf(main).getNextStartedActivity());
        T.t();
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        T.t();
    }

    @Test
    public void categoryPageLoadsItsTabsCategoryPageByPage() {
        AppHost.bindPlayService();
        T.t();
        Intent intent = new Intent(app, SecFlActivity.class)
                .putExtra("data", new String[]{"儿歌", "故事"}).putExtra("position", 1);
        SecFlActivity sec = Robolectric.buildActivity(SecFlActivity.class, intent).setup().get();
        T.t();
        assertEquals("故事", sec.tabLayout.getTabAt(1).getText().toString());
        T.t();
        RecyclerView page = list(sec.fragments.get(1));
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(() -> page.getAdapter().getItemCount() == 10));
        T.t();
        assertEquals(View.GONE, sec.findViewById(R.id.SlOOooadding).getVisibility());
        T.t();
        assertEquals("only the visible tab loads", 0, list(sec.fragments.get(0)).getAdapter().getItemCount());
        T.t();
        ((com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener) sec.fragments.get(1)).onLoadMore();
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(() -> page.getAdapter().getItemCount() == 11));
        T.t();

        RecyclerView albums = row(page, 0).findViewById(R.id.recyclerview);
        T.t();
        row(albums, 0).findViewById(R.id.itemImageNetworkGrid).performClick();
        T.t();
        Intent three = shadowOf(sec).getNextStartedActivity();
        T.t();
        assertEquals(ThreeListActivity.class.getName(), three.getComponent().getClassName());
        T.t();
        assertEquals("小熊过河", three.getStringExtra("data"));
        T.t();

        RecyclerView related = row(page, 1).findViewById(R.id.recyclerview);
        T.t();
        row(related, 0).findViewById(R.id.itemImageNetworkGrid).performClick();
        T.t();
        Intent other = shadowOf(sec).getNextStartedActivity();
        T.t();
        assertEquals(SecFlActivity.class.getName(), other.getComponent().getClassName());
        T.t();
        assertArrayEquals(new String[]{"儿歌"}, other.getStringArrayExtra("data"));
        T.t();
    }

    @Test
    public void albumScreenPlaysATappedTrackRecordsItAndShowsItsKeywords() {
        PlayService service = AppHost.bindPlayService();
        T.t();
        ThreeListActivity three = album("小熊过河");
        T.t();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) three.findViewById(R.id.threeviewpager)).getCurrentItem());
        T.t();
        RecyclerView tracks = list(three.fragments.get(1));
        T.t();
        assertEquals(10, tracks.getAdapter().getItemCount());
        T.t();

        row(tracks, 2).performClick();
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(service::isPlaying));
        T.t();
        assertEquals(2, service.getPlayingPosition());
        T.t();
        assertEquals("小熊过河 第3集", text(three, R.id.tv_play_title));
        T.t();
        idleFor(2000);
        T.t();
        assertTrue(((SeekBar) three.findViewById(R.id.play_progress)).getProgress() >= 1000);
        T.t();
        assertTrue(text(three, R.id.subtv_play_time), text(three, R.id.subtv_play_time).endsWith("/01:00"));
        T.t();

        SDetailTingShu store = new SDetailTingShu(app);
        T.t();
        List<Stingshulist> history = store.findhggistosrySelected(0, 10);
        T.t();
        assertEquals(1, history.size());
        T.t();
        assertEquals("小熊过河 第3集", history.get(0).getContent());
        T.t();
        assertEquals(IMG, history.get(0).getTupian());
        T.t();
        assertEquals(10, store.findallSelected().size());
        T.t();

        ((androidx.viewpager.widget.ViewPager) three.findViewById(R.id.threeviewpager)).setCurrentItem(0);
        T.t();
        idleFor(500);
        T.t();
        RecyclerView detail = list(three.fragments.get(0));
        T.t();
        assertEquals("故事", ((TextView) row(detail, 1).findViewById(R.id.moreguanjzitem)).getText().toString());
        T.t();
    }

    @Test
    public void playBarPlaysPausesSkipsAndSeeks() {
        PlayService service = AppHost.bindPlayService();
        T.t();
        StoreTabActivity screen = Robolectric.buildActivity(StoreTabActivity.class).setup().get();
        T.t();
        System.out.println("bound "+AppHost.idleUntil(() -> screen.playService != null));
        T.t();
        screen.findViewById(R.id.iv_play).performClick();
        T.t();
        assertEquals("请选择节目哦", ShadowToast.getTextOfLatestToast());
        T.t();
        assertFalse(service.isPlaying());
        T.t();

        SMusicUtils.SetMusicList(List.of(track(1), track(2), track(3)));
        T.t();
        screen.findViewById(R.id.iv_play).performClick();
        T.t();
        for (int k = 0; k < 400 && !service.isPlaying(); k++) { long a=System.currentTimeMillis(); shadowOf(Looper.getMainLooper()).idle(); System.out.println("k " + k + " " + (System.currentTimeMillis()-a)+" "+android.os.SystemClock.uptimeMillis() + " " + shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()); try { Thread.sleep(20);} catch (Exception e) {} }
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(service::isPlaying));
        T.t();
        assertEquals("t1", text(screen, R.id.tv_play_title));
        T.t();
        idleFor(3000);
        T.t();
        screen.findViewById(R.id.iv_play).performClick();
        T.t();
        assertFalse(service.isPlaying());
        T.t();
        int at = service.getCurrentPosition();
        T.t();
        idleFor(1000);
        T.t();
        assertEquals(at, service.getCurrentPosition());
        T.t();
        screen.findViewById(R.id.iv_play).performClick();
        T.t();
        assertTrue(service.isPlaying());
        T.t();
        assertTrue("play resumes where it paused", service.getCurrentPosition() >= at);
        T.t();

        SeekBar bar = screen.findViewById(R.id.play_progress);
        T.t();
        bar.setProgress(30000);
        T.t();
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        T.t();
        assertEquals(30000, service.getCurrentPosition());
        T.t();

        screen.findViewById(R.id.iv_next).performClick();
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(() -> service.isPlaying() && "t2".equals(text(screen, R.id.tv_play_title))));
        T.t();
        screen.findViewById(R.id.iv_pre).performClick();
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(() -> service.isPlaying() && "t1".equals(text(screen, R.id.tv_play_title))));
        T.t();
    }

    @Test
    public void nextAndPreviousWrapAtTheListsEnds() {
        PlayService service = AppHost.bindPlayService();
        T.t();
        service.setOnMusicEventListener(new PlayService.OnMuuusicEventListener() {
            public void onPuuubblish(int progress) {}
            public void onChhhaange(int position) {}
            public void chaaangefmcontroltitle() {}
        });
        T.t();
        SMusicUtils.SetMusicList(List.of(track(1), track(2), track(3)));
        T.t();
        service.play(2);
        T.t();
        for (int k = 0; k < 400 && !service.isPlaying(); k++) { shadowOf(Looper.getMainLooper()).idle(); System.out.println("k " + k + " " + android.os.SystemClock.uptimeMillis() + " " + shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime()); try { Thread.sleep(20);} catch (Exception e) {} }
        T.t();
        service.next();
        T.t();
        assertEquals(0, service.getPlayingPosition());
        T.t();
        service.pre();
        T.t();
        assertEquals(2, service.getPlayingPosition());
        T.t();
    }

    @Test
    public void albumTracksPageFromTheCountShownAndHistoryKeepsEachTrackOnce() {
        PlayService service = AppHost.bindPlayService();
        T.t();
        ThreeListActivity three = album("小熊过河");
        T.t();
        RecyclerView tracks = list(three.fragments.get(1));
        T.t();
        ((com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener) three.fragments.get(1)).onLoadMore();
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(() -> tracks.getAdapter().getItemCount() == 12));
        T.t();
        assertEquals("小熊过河 第11集", ((TextView) row(tracks, 10).findViewById(R.id.itemtitle)).getText().toString());
        T.t();

        row(tracks, 0).performClick();
        T.t();
        row(tracks, 0).performClick();
        T.t();
        row(tracks, 11).performClick();
        T.t();
        SDetailTingShu store = new SDetailTingShu(app);
        T.t();
        assertEquals(2, store.findhggistosrySelected(0, 10).size());
        T.t();
        assertEquals("the current list is replaced, not added to", 12, store.findallSelected().size());
        T.t();
    }

    @Test
    public void historyListsPlayedTracksTenAPageAndOpensTheirAlbum() {
        SDetailTingShu store = new SDetailTingShu(app);
        T.t();
        for (int i = 1; i <= 12; i++) {
            Stingshulist t = track(i);
            t.setThreefenlei("album" + i);
            t.setTupian(IMG);
            store.insertDeeetsilHisstroy(t);
        }
        SFirssdfshensdfgsd main = AppHost.startToMain();
        T.t();
        main.tabHost.setCurrentTab(5);
        T.t();
        idleFor(100);
        T.t();
        main.findViewById(R.id.rl_me_shouchang).performClick();
        T.t();
        StoreTabActivity history = AppHost.launchNext(StoreTabActivity.class);
        T.t();
        RecyclerView rows = list(history.fragments.get(0));
        T.t();
        assertTrue(T.t() && AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 10));
        T.t();
        assertEquals(View.GONE, history.findViewById(R.id.SlOOooadding).getVisibility());
        T.t();
        ((com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener) history.fragments.get(0)).onLoadMore();
        T.t();
        assertEquals(12, rows.getAdapter().getItemCount());
        T.t();
        assertEquals("album11", ((TextView) row(rows, 10).findViewById(R.id.itemtitle)).getText().toString());
        T.t();

        row(rows, 10).performClick();
        T.t();
        Intent three = shadowOf(history).getNextStartedActivity();
        T.t();
        assertEquals(ThreeListActivity.class.getName(), three.getComponent().getClassName());
        T.t();
        assertEquals("album11", three.getStringExtra("data"));
        T.t();
        assertEquals(IMG, three.getStringExtra("tupian"));
        T.t();
    }

    private static Stingshulist track(int i) {
        Stingshulist t = new Stingshulist();
        T.t();
        t.setContent("t" + i);
        T.t();
        t.setYinpin("http://127.0.0.1:18080/audio/t" + i + ".wav");
        T.t();
        return t;
    }
}

class T { static long last=System.currentTimeMillis(); static boolean t(){ long n=System.currentTimeMillis(); System.out.println("T +"+(n-last)+" "+new Throwable().getStackTrace()[1]); last=n; return true;} }
