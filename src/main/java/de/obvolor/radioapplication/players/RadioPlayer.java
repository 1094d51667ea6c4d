package de.obvolor.radioapplication.players;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import saschpe.exoplayer2.ext.icy.IcyHttpDataSource;
import saschpe.exoplayer2.ext.icy.IcyHttpDataSourceFactory;

/**
 * Plays an internet radio stream and forwards its ICY metadata.
 */
public class RadioPlayer extends LocalRadioPlayer implements IcyHttpDataSource.IcyHeadersListener, IcyHttpDataSource.IcyMetadataListener {

    private static final String TAG = "RadioPlayer";

    RadioPlayer(Context context){
        super(context);
    }

    /**
     * Left empty on purpose; PlaybackManager stops live streams instead of pausing them.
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

    /**
     * Permanent focus loss goes through PlaybackManager so the service is also told playback
     * stopped.
     */
    @Override
    public void handleAudioFocusLoss() {
        mCallback.onPlayerStopByAudioFocusLoss();
    }

    /**
     * Stops the stream directly and keeps the locks; no status callback is sent beyond what
     * ExoPlayer reports.
     */
    @Override
    public void handleAudioFocusLossTransient() {
        mPlayer.stop();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.e(TAG, "onPlayerStateChanged: " + playbackState);
        // Buffering states are not forwarded, so the session keeps its previous state while the
        // stream buffers.
        if (playbackState == Player.STATE_BUFFERING){
            return;
        }
        if (mCallback != null) {
            mCallback.onPlaybackStatusChanged(playbackState);
        }
    }

    @Override
    protected MediaSource buildMediaSource(String url) {
        Uri uri = Uri.parse(url);
        Log.e(TAG, "URI: "+uri);

        // Read timeout is longer than connect and write to allow gaps in live stream data.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build();


        IcyHttpDataSourceFactory IcyhttpDataSourceFactory = new IcyHttpDataSourceFactory.Builder(httpClient)
                .setUserAgent("Android_com.examplecast.harborfm_1.8.9")
                .setIcyHeadersListener(this)
                .setIcyMetadataChangeListener(this)
                .build();

        // Wraps the ICY source so non-HTTP URIs are also handled while HTTP requests carry ICY
        // metadata.
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(mApplicationContext, null,IcyhttpDataSourceFactory);

        return new ExtractorMediaSource.Factory(defaultDataSourceFactory)
                .setExtractorsFactory(new DefaultExtractorsFactory())
                .createMediaSource(uri);

    }

    @Override
    public void onIcyHeaders(IcyHttpDataSource.IcyHeaders icyHeaders) {
        Log.e(TAG, "icyHeaders: " + icyHeaders);
    }

    @Override
    public void onIcyMetaData(IcyHttpDataSource.IcyMetadata icyMetadata) {
        Log.e(TAG, "icyMetadata: " + icyMetadata);
        if (mCallback != null) {
            // Forwards the stream title and URL; either may be null if the stream omits them.
            mCallback.onMetadataReceived(icyMetadata.getStreamTitle(), icyMetadata.getStreamUrl());
        }
    }
}
