/*
 * Plays entries of the shared SMusicUtils.musicList through one MediaPlayer kept for the service's
 * life, and reports to a single listener. A bound screen gets the service from PlayBinder, sets
 * its listener, then drives play, pause, resume, next, pre and seek. A runnable posted from
 * onCreate runs every second until onDestroy and sends the playback position only while playing.
 */
package valnera.chengbang123.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import java.io.IOException;

import valnera.chengbang123.utils.SMusicUtils;

/**
 * 播放SMusicUtils.musicList中的节目，并把进度和切换通知给绑定的界面。
 */
public class PlayService extends Service implements MediaPlayer.OnPreparedListener {
    public int playingPosition;
    private MediaPlayer mPlayer = new MediaPlayer();
    private boolean paused;
    /**
     * Must be set before play runs, because play and onPrepared both call it.
     */
    private OnMusicEventListener mListener;
    private Handler handler = new Handler();
    private Runnable publishRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer.isPlaying()) {
                mListener.onPublish(mPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mPlayer.setOnPreparedListener(this);
        //恢复上次的播放列表
        new SMusicUtils().initMusicList(this);
        handler.post(publishRunnable);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(publishRunnable);
        mPlayer.release();
        super.onDestroy();
    }

    public void setOnMusicEventListener(OnMusicEventListener listener) {
        mListener = listener;
    }

    public int play(int position) {
        // The position is stored before the data source is tried, so after a failure it still
        // names the track that failed and -1 is returned.
        playingPosition = position;
        paused = false;
        try {
            // reset returns the player to its idle state, so a new data source can be set on the
            // same instance.
            mPlayer.reset();
            mPlayer.setDataSource(SMusicUtils.musicList.get(position).getYinpin());
            mPlayer.prepareAsync();
        } catch (IOException e) {
            return -1;
        }
        // The title change is reported as soon as preparation starts; onChange follows only once
        // the track is prepared and started.
        mListener.changeFmControlTitle();
        return position;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        mListener.onChange(playingPosition);
    }

    public void pause() {
        mPlayer.pause();
        paused = true;
    }

    public int resume() {
        // Without an earlier pause, resume reloads the current position from the beginning instead
        // of continuing.
        if (!paused) {
            return play(playingPosition);
        }
        mPlayer.start();
        paused = false;
        return playingPosition;
    }

    //到列表末尾后回到第一首
    public void next() {
        play((playingPosition + 1) % SMusicUtils.musicList.size());
    }

    //在第一首时跳到最后一首
    public void pre() {
        int size = SMusicUtils.musicList.size();
        play((playingPosition - 1 + size) % size);
    }

    public void seek(int msec) {
        mPlayer.seekTo(msec);
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public int getDuration() {
        return mPlayer.getDuration();
    }

    public int getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    public class PlayBinder extends Binder {
        public PlayService getService() {
            return PlayService.this;
        }
    }

    public interface OnMusicEventListener {
        void onPublish(int progress);

        void onChange(int position);

        void changeFmControlTitle();
    }
}
