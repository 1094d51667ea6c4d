package de.obvolor.radioapplication.players;

/**
 * Interface used by the PlaybackManager to respond to player events.
 */
public interface PlayerCallbackInterface {

    /**
     * State codes from ExoPlayer or PlaybackStateCompat, as the players send them.
     */
    void onPlaybackStatusChanged(int state);

    void onMetadataReceived(String metadataString, String metdadataServerUrl);

    void onPlayerStopByAudioFocusLoss();
}
