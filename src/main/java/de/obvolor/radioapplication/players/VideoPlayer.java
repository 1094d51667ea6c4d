package de.obvolor.radioapplication.players;

import android.content.Context;

/**
 * Plays an on-demand video: play and pause, as the audio news player does; the video screen shows
 * its picture.
 */
public class VideoPlayer extends AudioNewsPlayer {

    /**
     * Package-private: only the players package creates it.
     */
    VideoPlayer(Context context) {
        super(context);
    }
}
