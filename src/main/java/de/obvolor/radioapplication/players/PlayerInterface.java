/*
 * Contract PlaybackManager uses for both local and cast players: transport commands, stream URL,
 * MIME and content-type setters, state queries, seeking, and the audio-focus hooks each player
 * handles in its own way.
 */
package de.obvolor.radioapplication.players;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Interface used by the PlaybackManager to communicate with the actual player (Local and remote (Cast) ).
 */
public interface PlayerInterface {

    void setState(boolean wasPlaying, int state);

    void play();

    void pause();

    void stop();

    void release();

    String getStreamingUrl();
    void setStreamingUrl(String url);

    /**
     * For swap streams, the base URL is what session creation is requested with, while the
     * streaming URL becomes swap host plus session id.
     */
    String getBaseStreamingUrl();
    void setBaseStreamingUrl(String url);

    String getMimeType();
    void setMimeType(String mimeType);

    String getContentType();
    void setContentType(String contentType);

    boolean isPlaying();

    boolean isCastPlayer();

    void seekTo(long seekTo);

    SimpleExoPlayer getPlayer();

    void setCallback(PlayerCallbackInterface callback);

    long getCurrentPosition();

    long getDuration();

    void handleAudioFocusLoss();

    void handleAudioFocusLossTransient();

    void setDataForCastplayerMetadata(String title, String subtitle, String coverImageUrl);
}
