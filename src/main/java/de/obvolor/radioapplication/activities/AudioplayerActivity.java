/*
 * Player screen for Audio items that uses play and stop rather than pause, through the activity's
 * MediaControllerCompat. buildTransportControls wires the buttons to onClick and draws the first
 * button animation and the metadata from the controller. Each tap on a playback button reads the
 * live state to choose play or stop. The connection-lost receiver is registered in onResume and
 * removed in onPause.
 */
package de.obvolor.radioapplication.activities;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.contentful.vault.Resource;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.vault.Audio;

public class AudioplayerActivity extends BasePlayerActivity implements View.OnClickListener {

    private final static String TAG = "RadioplayerActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The views are assigned before super.onCreate, so they already exist when the base
        // class's onCreate runs.
        setContentView(R.layout.activity_audioplayer);
        mBg = findViewById(R.id.bg);
        mGrabber = findViewById(R.id.grabber);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        registerConnectionLostReceiver();
        checkForLostConnectionWhileInBackground();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterConnectionLostReceiver();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Without an attached media controller the tap is dropped after the base class has handled
        // it.
        if(MediaControllerCompat.getMediaController(AudioplayerActivity.this) == null) {
            return;
        }

        // only if there is an active mediabrowser an mediacomatroller ui events will be handled correctly
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(AudioplayerActivity.this);

        // Only the three playback buttons are handled here; sleep timer clicks reach only
        // super.onClick.
        switch (v.getId()) {
            case R.id.btn_play_to_stop:
            case R.id.btn_stop_to_play:
            case R.id.btn_buffering:
                if(mediaController == null || mediaController.getPlaybackState() == null) {
                    return;
                }
                // Only STATE_STOPPED starts playback; any other state, including PAUSED and
                // BUFFERING, sends stop(), e.g. a tap on the looping buffering button stops
                // playback.
                if(mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED) {
                    Log.e(TAG, "PLAY");
                    MediaControllerCompat.getMediaController(AudioplayerActivity.this).getTransportControls().play();

                }
                else {
                    MediaControllerCompat.getMediaController(AudioplayerActivity.this).getTransportControls().stop();
                }
                break;
        }
    }

    @Override
    protected Class<? extends Resource> findMediaClass() {
        return Audio.class;
    }

    @Override
    protected void buildTransportControls() {
        findViewById(R.id.btn_play_to_stop).setOnClickListener(this);
        findViewById(R.id.btn_stop_to_play).setOnClickListener(this);
        findViewById(R.id.btn_buffering).setOnClickListener(this);

        findViewById(R.id.btn_sleeptimer_to_inactive).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_active).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_time).setOnClickListener(this);

        // Requires a media controller with a non-null playback state to be attached already, since
        // neither is null-checked here.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(AudioplayerActivity.this);
        initPlayerUi(mediaController.getPlaybackState().getState());
        initDisplayWithMetadata(mediaController.getMetadata());
    }

    /**
     * Adatpt the UI of the activity according to the current playstate of radiobrowser
     * @param currentPlaystate current playstate whether player is stopped or playing
     */
    @Override
    protected void initPlayerUi(int currentPlaystate) {

        Log.e(TAG, "initPlayerUi: " +currentPlaystate);

        // Unlike the news player, PAUSED and FAST_FORWARDING have no case here, so those states
        // and any other unlisted state leave the buttons unchanged.
        switch (currentPlaystate) {
            case PlaybackStateCompat.STATE_PLAYING:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_play_to_stop), 0);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_stop_to_play), 0);
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_buffering), -1); // loop it
                break;
        }
    }


    /**
     * Init display (coverimage, station title etc. with metadata from mediabrowser)
     * @param metadata metadata which content will be used to fill display contents
     */
    @Override
    protected void initDisplayWithMetadata(MediaMetadataCompat metadata) {

        // Null metadata leaves the current display unchanged and skips the base class update.
        if(metadata == null) {
            return;
        }
        super.initDisplayWithMetadata(metadata);
        // The cover is loaded only after the base class has processed the new metadata.
        setImageURI(R.id.cover_view);
    }
}
