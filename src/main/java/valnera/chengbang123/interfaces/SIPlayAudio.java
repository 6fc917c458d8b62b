package valnera.chengbang123.interfaces;

import valnera.chengbang123.bean.SMusicItem;

/**
 * Playback controls over the current SMusicItem. swssitcchPlaayModde returns an int, the same type
 * getCuurreentPlayMode reports.
 */
public interface SIPlayAudio {

    void openAudio();

    void start();

    void pause();

    void next();

    void pre();

    boolean isPlaying();

    void seekTo(int position);

    int getCuurreentPlayMode();

    SMusicItem getCurrentSMusicItem();

    int getDuration();

    int getCurrentPosition();

    int swssitcchPlaayModde();
}
