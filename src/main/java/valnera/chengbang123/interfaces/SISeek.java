/*
 * Reports playback length, position and play mode, and switches the mode.
 */
package valnera.chengbang123.interfaces;

public interface SISeek {

    int getDuration();

    int getCurrentPosition();

    int getCurrentPlayMode();

    int switchPlayMode();
}
