/*
 * Plays live radio streams through a progressive source with custom HTTP timeouts and passes each
 * stream title from ICY metadata up to PlaybackManager. Pausing is not supported: stop ends the
 * connection, permanent audio-focus loss asks the manager to stop everything, and buffering states
 * are never reported.
 */
package de.obvolor.radioapplication.players;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/**
 * Plays an internet radio stream and forwards its ICY metadata.
 */
public class RadioPlayer extends LocalRadioPlayer {

    private static final String TAG = "RadioPlayer";

    RadioPlayer(Context context){
        super(context);
    }

    /**
     * PlaybackManager.onPause sends live content types to stopPlayer, so the session pause command
     * does not reach this method.
     */
    @Override
    public void pause() {/*
     * DO NOT USE, WILL NOT SHUTDOWN STREAMCONNECTION. Instead use stop()
     */}

    @Override
    public void stop() {
        Log.e(TAG, "LocalPlayer:STOP");
        releaseLocks();
        mPlayer.stop();
    }

    @Override
    public void handleAudioFocusLoss() {
        // Goes through the manager instead of stopping locally, so any running swap is cancelled
        // and the service is told about the stop.
        mCallback.onPlayerStopByAudioFocusLoss();
    }

    @Override
    public void handleAudioFocusLossTransient() {
        // Transient loss stops ExoPlayer directly without releasing locks or notifying the
        // manager; only what onPlayerStateChanged reports reaches the session.
        mPlayer.stop();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.e(TAG, "onPlayerStateChanged: " + playbackState);
        // Buffering is swallowed, so the session keeps its previous state while the stream
        // refills; PlaybackManager reports its own buffering when play starts. Other values pass
        // through unchanged, so ready (3) shows as playing (3) whatever playWhenReady is.
        if (playbackState == Player.STATE_BUFFERING){
            return;
        }
        if (mCallback != null) {
            mCallback.onPlaybackStatusChanged(playbackState);
        }
    }

    @Override
    protected MediaSource buildMediaSource(String url) {
        // Builds a fresh data source chain for each URL, allowing 10 s to connect and 30 s between
        // reads before a timeout error.
        Uri uri = Uri.parse(url);
        Log.e(TAG, "URI: "+uri);

        // Read timeout is longer than connect to allow gaps in live stream data; the progressive
        // source asks the server for ICY metadata itself.
        DefaultHttpDataSource.Factory IcyhttpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent("Android_com.examplecast.harborfm_1.8.9")
                .setConnectTimeoutMs(10_000)
                .setReadTimeoutMs(30_000);

        // Wraps the HTTP source so non-HTTP URIs are also handled while HTTP requests carry ICY
        // metadata.
        DefaultDataSource.Factory defaultDataSourceFactory = new DefaultDataSource.Factory(mApplicationContext, IcyhttpDataSourceFactory);

        // DefaultExtractorsFactory lets the source detect the container format from the stream
        // bytes.
        return new ProgressiveMediaSource.Factory(defaultDataSourceFactory, new DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(uri));

    }

    @Override
    public void onMetadata(Metadata metadata) {
        // Scans every entry: header entries are only logged, while each IcyInfo is forwarded as
        // title and URL, either of which may be null. Nothing is forwarded while no callback is
        // set.
        for (int i = 0; i < metadata.length(); i++) {
            if (metadata.get(i) instanceof IcyHeaders) {
                Log.e(TAG, "icyHeaders: " + metadata.get(i));
            } else if (metadata.get(i) instanceof IcyInfo && mCallback != null) {
                IcyInfo icyMetadata = (IcyInfo) metadata.get(i);
                Log.e(TAG, "icyMetadata: " + icyMetadata);
                mCallback.onMetadataReceived(icyMetadata.title, icyMetadata.url);
            }
        }
    }
}
