package valnera.chengbang123.interfaces;

import valnera.chengbang123.bean.SMusicItem;

/**
 * Playback controls over the current SMusicItem. switchPlayMode returns an int, the same type
 * getCurrentPlayMode reports.
 */
public interface SIPlayAudio {

    void openAudio();

    void start();

    void pause();

    void next();

    void pre();

    boolean isPlaying();

    void seekTo(int position);

    int getCurrentPlayMode();

    SMusicItem getCurrentSMusicItem();

    int getDuration();

    int getCurrentPosition();

    int switchPlayMode();
}
