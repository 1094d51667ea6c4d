package de.obvolor.radioapplication.players;

import android.content.Context;

/**
 * Plays a live video stream: play and stop, as the radio player does; the video screen shows its
 * picture.
 */
public class VideoLivePlayer extends RadioPlayer {

    /**
     * Package-private: only the players package creates it.
     */
    VideoLivePlayer(Context context) {
        super(context);
    }
}
