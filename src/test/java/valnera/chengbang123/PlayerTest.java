/*
 * Robolectric tests for the listen tab, the album screen and the audio player with its play modes.
 * play() builds an album screen from JSON data, gives each episode a 5-second fake media length,
 * creates AudioPlayService and wires its binder for bindService, then starts the player activity.
 * Tests click controls and move the main-looper clock forward with idleFor, so progress updates,
 * cover rotation and track ends happen within the test.
 */
package valnera.chengbang123;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import contentstub.ContentServer;
import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.services.AudioPlayService;
import valnera.chengbang123.utils.SKeys;
import valnera.chengbang123.utils.SMusicUtils;

/** 宝贝听 tab, album list, audio player with its play modes. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Text colors of the selected and unselected page labels.
     */
    private static final int ON = Color.rgb(87, 153, 8), OFF = Color.rgb(56, 56, 56);
    /**
     * Episode titles of 儿歌 album 1 in list order. Random mode is checked only for membership in
     * this list.
     */
    private static final List<String> ERGE1 = List.of("小星星", "两只老虎", "找朋友");
    /**
     * Set by play() and read by the helpers of the player tests.
     */
    private AudioPlayService service;
    private AudioPlayActivity player;

    @BeforeClass
    public static void server() {
        // Started once for the class, because every album and player test loads data or audio from
        // it.
        ContentServer.ensureStarted();
    }

    /** ButterKnife re-enables clicks through the main looper: let it run before the next test resets the looper. */
    @After
    public void reenableClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper clock, which runs delayed tasks such as progress ticks and track-end
     * callbacks.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String row(ListView list, int pos, int id) {
        return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Reads the list from the fragment that the pager adapter returns for that page. That fragment
     * must already have a view, so the page has to have been shown.
     */
    private static ListView page(ViewPager pager, int page) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.ListView1);
    }

    private static AlbumDetailActivity openAlbum(String file, int cateid, String name) {
        // A plain activity serves as the starting point, and IntentHelper opens the album screen
        // with the episodes loaded from the file for that category.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentHelper.startSubListActivity(host, "http://127.0.0.1:18080/img/x.png", name,
                SMusicUtils.getAllDatas(file, cateid));
        return AppHost.launchNext(AlbumDetailActivity.class);
    }

    /** Opens episode pos of 儿歌 album 1 from its album screen, with AudioPlayService bound as the device would. */
    private void play(int pos) {
        AlbumDetailActivity album = openAlbum("erge.json", 1, "小星星儿歌");
        // Every episode lasts 5000 ms, so the time label ends at 00:05 and a track ends after 5
        // seconds.
        for (int i = 1; i <= 3; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:18080/audio/erge1_" + i + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        Application app = RuntimeEnvironment.getApplication();
        // The service is built directly, and its binder is handed out for any bind to
        // AudioPlayService, so the player binds to this same instance.
        service = Robolectric.buildService(AudioPlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayService.class),
                service.onBind(new Intent(app, AudioPlayService.class)));
        ((ListView) album.findViewById(R.id.subdhListView1)).performItemClick(null, pos, pos);
        // the start command reaches the service before the screen's bind message, as on the device
        ActivityController<AudioPlayActivity> controller =
                Robolectric.buildActivity(AudioPlayActivity.class, shadowOf(app).getNextStartedActivity()).create();
        // controls touched before the service has answered do nothing
        for (int id : new int[]{R.id.btn_play, R.id.btn_next, R.id.btn_pre, R.id.btn_play_mode}) {
            controller.get().findViewById(id).performClick();
        }
        SeekBar bar = controller.get().findViewById(R.id.sb_audio);
        // A seek made before binding must be ignored, like the clicks above.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 100, true);
        // Delivers the start intent that the item click queued, with 1 as the start id.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        player = controller.start().resume().visible().get();
        // 500 ms lets the bind message arrive and playback begin.
        idleFor(500);
    }

    private String artist() {
        return ((TextView) player.findViewById(R.id.tv_artist)).getText().toString();
    }

    private void click(int id) {
        player.findViewById(id).performClick();
        idleFor(100);
    }

    private int icon(int id) {
        // The control icons are backgrounds, so they are compared by the resource they were
        // created from.
        return shadowOf(player.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void baobeitingTabListsTheAlbumsOfEachFileAndOpensOne() {
        SFirssdfshensdfgsd main = AppHost.startToMain();
        main.setTab(2);
        idleFor(10);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("宝贝听");
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        TextView[] tabs = {tab.getView().findViewById(R.id.tv_youngfootable),
                tab.getView().findViewById(R.id.tv_miiidfieeld), tab.getView().findViewById(R.id.tv_guaaarrd)};
        String[][] albums = {{"小星星儿歌", "拍手儿歌"}, {"睡前故事", "寓言故事"}, {"胎教音乐", "胎教故事"}};
        // The pages are walked from last to first. On each one, only the current label is ON, and
        // its list holds two albums.
        for (int page = 2; page >= 0; page--) {
            pager.setCurrentItem(page);
            idleFor(10);
            for (int t = 0; t < 3; t++) assertEquals(t == page ? ON : OFF, tabs[t].getCurrentTextColor());
            ListView list = page(pager, page);
            assertEquals(2, list.getCount());
            for (int i = 0; i < 2; i++) assertEquals(albums[page][i], row(list, i, R.id.itemNameList));
        }
        tabs[2].performClick();
        idleFor(10);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(ON, tabs[2].getCurrentTextColor());

        ListView list = page(pager, 2);
        // Opening the second album on the last page passes its image path and name to the album
        // screen.
        list.performItemClick(null, 1, 1);
        AlbumDetailActivity album = AppHost.launchNext(AlbumDetailActivity.class);
        assertEquals("http://127.0.0.1:18080/img/taijiao2.png", album.getIntent().getStringExtra("imagepath"));
        assertEquals("胎教故事", ((TextView) album.findViewById(R.id.tv_play_count)).getText().toString());
        ListView episodes = album.findViewById(R.id.subdhListView1);
        assertEquals(2, episodes.getCount());
        assertEquals("春天来了", row(episodes, 1, R.id.itemNameList));
    }

    @Test
    public void albumShowsNumberedEpisodesTogglesFavouriteAndOpensThePlayer() {
        AlbumDetailActivity album = openAlbum("gushi.json", 2, "寓言故事");
        ListView list = album.findViewById(R.id.subdhListView1);
        assertEquals("2", row(list, 1, R.id.shuzView));
        assertEquals("狐狸和乌鸦", row(list, 1, R.id.itemNameList));
        TextView favourite = album.findViewById(R.id.btn_favorite_album);
        // The idle between clicks lets the click re-enable run, so the second click can clear the
        // favourite.
        favourite.performClick();
        assertTrue(favourite.isSelected());
        idleFor(10);
        favourite.performClick();
        assertFalse(favourite.isSelected());
        idleFor(10);

        // The player intent carries the tapped position and the whole episode list.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        ArrayList<SMusicItem> data = (ArrayList<SMusicItem>) intent.getSerializableExtra("data");
        assertEquals("龟兔赛跑", data.get(0).getTitle());
        album.findViewById(R.id.iv_back).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void playerPlaysTheChosenEpisodeAndPausesSeeksAndTurnsTheCover() {
        play(1);
        assertEquals("两只老虎", artist());
        assertTrue(service.isPlaying());
        TextView time = player.findViewById(R.id.tv_play_time);
        SeekBar bar = player.findViewById(R.id.sb_audio);
        assertEquals("00:00/00:05", time.getText().toString());
        assertEquals(5000, bar.getMax());
        assertEquals(R.drawable.selector_audio_btn_pause, icon(R.id.btn_play));
        View cover = player.findViewById(R.id.SmmmrootateImageView);
        float turned = cover.getRotation();
        // After one second the label reads 00:01, the bar is near 1000 and the cover has turned.
        idleFor(1000);
        assertEquals("00:01/00:05", time.getText().toString());
        assertTrue(bar.getProgress() >= 900);
        assertNotEquals(turned, cover.getRotation(), 0f);

        // While paused, neither the clock nor the rotation moves.
        click(R.id.btn_play);
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.selector_audio_btn_play, icon(R.id.btn_play));
        turned = cover.getRotation();
        idleFor(1000);
        assertEquals("00:01/00:05", time.getText().toString());
        assertEquals(turned, cover.getRotation(), 0f);

        click(R.id.btn_play);
        assertTrue(service.isPlaying());
        // A seek to 4000 made by the user moves the service's position there.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 4000, true);
        idleFor(100);
        assertTrue(service.getCurrentPosition() >= 4000);
    }

    @Test
    public void listEndsWrapInOrderAndSingleModeAndRandomStaysInTheList() {
        play(0);
        // In mode 0 (order) and mode 1 (single), previous on the first episode wraps to the last
        // and next wraps back; then the mode button moves to the next mode.
        for (int mode = 0; mode < 2; mode++) {
            assertEquals(mode, service.getCurrentPlayMode());
            click(R.id.btn_pre);
            assertEquals("找朋友", artist());
            click(R.id.btn_next);
            assertEquals("小星星", artist());
            click(R.id.btn_play_mode);
        }
        click(R.id.btn_pre);
        assertTrue(ERGE1.contains(artist()));
        click(R.id.btn_next);
        assertTrue(ERGE1.contains(artist()));
    }

    @Test
    public void trackEndWrapsToTheFirstInOrderAndRepeatsInSingleMode() {
        play(2);
        // Playing past the 5-second end of the last episode wraps to the first in order mode.
        idleFor(5100);
        assertEquals("小星星", artist());
        // In single mode the same episode restarts, so the position is back near zero.
        click(R.id.btn_play_mode);
        idleFor(5100);
        assertEquals("小星星", artist());
        assertTrue(service.getCurrentPosition() < 1000);
    }

    @Test
    public void modeButtonCyclesOrderSingleRandomAndTheModeIsKept() {
        play(0);
        assertEquals(R.drawable.selector_playmode_order, icon(R.id.btn_play_mode));
        int[] icons = {R.drawable.selector_playmode_single, R.drawable.selector_playmode_random,
                R.drawable.selector_playmode_order};
        for (int i = 0; i < 3; i++) {
            click(R.id.btn_play_mode);
            assertEquals(icons[i], icon(R.id.btn_play_mode));
            // The stored mode after click i is (i + 1) % 3, giving 1, 2 and then 0.
            assertEquals(String.valueOf((i + 1) % 3), SKeys.getsharevalue(SKeys.CURRENT_MODE));
        }
        click(R.id.btn_play_mode);
        // After a fourth click the stored mode is 1, and a new service reads it back on create.
        assertEquals(1, Robolectric.buildService(AudioPlayService.class).create().get().getCurrentPlayMode());
    }
}
