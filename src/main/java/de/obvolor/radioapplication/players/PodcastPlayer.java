/*
 * Plays on-demand episode files through a progressive source. Unlike the live player it supports a
 * real pause by clearing playWhenReady, and it turns paused ExoPlayer states into session states
 * before reporting them.
 */
package de.obvolor.radioapplication.players;

import android.content.Context;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public class PodcastPlayer extends LocalRadioPlayer {

    private static final String TAG = "PodcastPlayer";

    PodcastPlayer(Context context){
        super(context);
    }

    @Override
    public void stop() {
        Log.e(TAG, "LocalPlayer:STOP");
        releaseLocks();
        if (!mPlayer.getPlayWhenReady()){
            mPlayer.setPlayWhenReady(true);
        }
        mPlayer.stop();
    }

    @Override
    public void pause() {
        // Does nothing unless playing.
        if (isPlaying()) {
            Log.e(TAG, "LocalPlayer:PAUSE");
            releaseLocks();
            mPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void handleAudioFocusLoss() {
        // Permanent focus loss pauses exactly like the pause command, including releasing locks.
        pause();
    }

    @Override
    public void handleAudioFocusLossTransient() {
        // Transient loss keeps the locks and only halts output.
        mPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.e(TAG, "onPlayerStateChanged: " + playbackState);
        if (mCallback != null) {
            // Ready but not set to play becomes STATE_PAUSED. Other values pass through as
            // numbers, e.g. ready while playing (3) arrives as STATE_PLAYING (3) and idle (1) as
            // STATE_STOPPED (1).
            if (playbackState == Player.STATE_READY && !playWhenReady) {
                //use state pause when paused
                playbackState = PlaybackStateCompat.STATE_PAUSED;
            } else if (playbackState == Player.STATE_BUFFERING) {
                // ExoPlayer's buffering number is the session's paused one
                playbackState = PlaybackStateCompat.STATE_BUFFERING;
            }
            mCallback.onPlaybackStatusChanged(playbackState);
        }
    }

    @Override
    protected MediaSource buildMediaSource(String url) {
        // Uses the shared DATA_SOURCE_FACTORY as is, with no ICY or timeout settings.
        Uri uri = Uri.parse(url);
        return new ProgressiveMediaSource.Factory(DATA_SOURCE_FACTORY)
                        .createMediaSource(MediaItem.fromUri(uri));
    }
}
