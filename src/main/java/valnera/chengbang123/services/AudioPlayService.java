/*
 * Plays a list of SMusicItem tracks for a screen that talks to it through a Messenger, and exposes
 * its controls through SIPlayAudio. A start command stores the list and the starting position and
 * flags the list as new. The next message from the screen records its SAudioUI and is answered
 * with the service itself plus that flag, which is then cleared. openAudio replaces the player and
 * prepares it asynchronously; onPrepared starts playback and updates the UI, and onCompletion
 * chooses the following track by play mode. The play mode is read from shared preferences when the
 * service is created and saved whenever it changes.
 */
package valnera.chengbang123.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import valnera.chengbang123.bean.SMusicItem;
import valnera.chengbang123.interfaces.SAudioUI;
import valnera.chengbang123.interfaces.SIPlayAudio;
import valnera.chengbang123.utils.SKeys;

/**
 * Plays the list forwarded in the "ui_intent" extra. Message 0 from the screen carries its SAudioUI
 * and is answered with message 0 carrying this service; arg1 is -1 while a new list waits to be
 * opened. Play modes: 0 list order, 1 single loop, 2 random.
 */
public class AudioPlayService extends Service implements SIPlayAudio,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private ArrayList<SMusicItem> musicItems = new ArrayList<>();
    private int position;
    private boolean newList;
    /**
     * The stored value must parse as an integer, because it is read when the service object is
     * built.
     */
    private int playMode = Integer.parseInt(SKeys.getsharevalue(SKeys.CURRENT_MODE));
    private MediaPlayer mediaPlayer;
    private SAudioUI audioUI;
    private Random random = new Random();

    private Messenger messenger = new Messenger(new Handler() {
        @Override
        public void handleMessage(Message msg) {
            audioUI = (SAudioUI) msg.obj;
            // arg1 is -1 only for the first reply after a new list arrives, because newList is
            // cleared right after; later bindings see 0.
            Message reply = Message.obtain(null, 0, newList ? -1 : 0, 0, AudioPlayService.this);
            newList = false;
            try {
                msg.replyTo.send(reply);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent uiIntent = intent.getParcelableExtra(SKeys.UI_INTENT);
        // Without the forwarded intent, the current list and position are kept.
        if (uiIntent != null) {
            musicItems = (ArrayList<SMusicItem>) uiIntent.getSerializableExtra("data");
            position = uiIntent.getIntExtra("position", 0);
            newList = true;
        }
        return START_NOT_STICKY;
    }

    @Override
    public void openAudio() {
        // Releasing first keeps one MediaPlayer at a time and tells the screen the old track ended
        // before the new one loads.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        try {
            mediaPlayer.setDataSource(getCurrentSMusicItem().getUrl());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        audioUI.updateUI(getCurrentSMusicItem());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Single loop reopens the same position; list and random modes go through next, where
        // random mode ignores the step.
        if (playMode == 1) {
            openAudio();
        } else {
            next();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioUI.onRelease();
        }
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void next() {
        move(1);
    }

    @Override
    public void pre() {
        // Stepping by size minus one is one step back modulo size: at position 0 of 5 tracks, (0 +
        // 4) % 5 gives 4, the last track.
        move(musicItems.size() - 1);
    }

    // Order and single modes step through the list and wrap at its ends; random mode picks any track.
    private void move(int step) {
        position = playMode == 2 ? random.nextInt(musicItems.size()) : (position + step) % musicItems.size();
        openAudio();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    @Override
    public int getCurrentPlayMode() {
        return playMode;
    }

    @Override
    public SMusicItem getCurrentSMusicItem() {
        return musicItems.get(position);
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int switchPlayMode() {
        // Cycles 0, 1, 2 and back to 0, saving the new mode so the next service instance starts
        // with it.
        playMode = (playMode + 1) % 3;
        SKeys.putStrsharevalue(SKeys.CURRENT_MODE, String.valueOf(playMode));
        return playMode;
    }
}
