/*
 * Player screen for AudioNews items that drives playback through the activity's
 * MediaControllerCompat. buildTransportControls wires the buttons to onClick and draws the first
 * button animation and the metadata from the controller's current state. Taps on the play, pause
 * and buffering buttons read the live playback state to choose between play and pause. The
 * connection-lost receiver is registered in onResume and removed in onPause.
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
import de.obvolor.radioapplication.vault.AudioNews;

public class AudioNewsplayerActivity extends BasePlayerActivity implements View.OnClickListener  {

    private final static String TAG = "RadioplayerActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout and the mBg and mGrabber views are assigned before super.onCreate, so they
        // already exist when the base class's onCreate runs.
        setContentView(R.layout.activity_audionewsplayer);
        mBg = findViewById(R.id.bg);
        mGrabber = findViewById(R.id.grabber);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering on each resume and unregistering in onPause keeps the receiver active only
        // while this screen is in the foreground.
        registerConnectionLostReceiver();
        checkForLostConnectionWhileInBackground();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterConnectionLostReceiver();
    }

    /**
     * as soon as user clicks on button perform actions
     * @param v clicked view
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Without an attached media controller the tap is dropped after the base class has already
        // handled it.
        if(MediaControllerCompat.getMediaController(AudioNewsplayerActivity.this) == null) {
            return;
        }

        // only if there is an active mediabrowser an mediacomatroller ui events will be handled correctly
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(AudioNewsplayerActivity.this);

        // Only the three playback buttons have a case; the sleep timer buttons wired in
        // buildTransportControls are acted on only by super.onClick.
        switch (v.getId()) {
            case R.id.btn_play_to_pause:
            case R.id.btn_pause_to_play:
            case R.id.btn_buffering:
                // Without a playback state there is nothing to decide play or pause from, so the
                // tap is ignored.
                if(mediaController == null || mediaController.getPlaybackState() == null) {
                    return;
                }
                // PAUSED, STOPPED and FAST_FORWARDING resume playback; any other state, including
                // buffering, pauses.
                if(mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED ||
                        mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED ||
                        mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_FAST_FORWARDING) {
                    // Mirrors initPlayerUi: the states that show the pause_to_play button are
                    // exactly the ones where a tap starts playback.
                    MediaControllerCompat.getMediaController(AudioNewsplayerActivity.this).getTransportControls().play();
                }
                else {
                    MediaControllerCompat.getMediaController(AudioNewsplayerActivity.this).getTransportControls().pause();
                }
                break;
        }
    }

    @Override
    protected Class<? extends Resource> findMediaClass() {
        return AudioNews.class;
    }

    @Override
    protected void buildTransportControls() {

        findViewById(R.id.btn_play_to_pause).setOnClickListener(this);
        findViewById(R.id.btn_pause_to_play).setOnClickListener(this);
        findViewById(R.id.btn_buffering).setOnClickListener(this);

        findViewById(R.id.btn_sleeptimer_to_inactive).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_active).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_time).setOnClickListener(this);

        // Requires a media controller with a non-null playback state to be attached already, since
        // neither is null-checked here.
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(AudioNewsplayerActivity.this);
        initPlayerUi(mediaController.getPlaybackState().getState());
        initDisplayWithMetadata(mediaController.getMetadata());
    }

    /**
     * Adatpt the UI of the activity according to the current playstate of radiobrowser
     * @param currentPlaystate current playstate whether player is paused or playing
     */
    @Override
    protected void initPlayerUi(int currentPlaystate) {

        Log.e(TAG, "initPlayerUi: " +currentPlaystate);

        // States with no case, such as STATE_NONE or STATE_ERROR, leave the buttons as they are.
        switch (currentPlaystate) {
            case PlaybackStateCompat.STATE_PLAYING:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_play_to_pause), 0);
                break;
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_pause_to_play), 0);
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
