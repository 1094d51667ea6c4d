/*
 * Shows and controls a live radio stream through the session's MediaControllerCompat, with a
 * play/stop toggle instead of pause, sleep-timer buttons, a cover image and a store button.
 * buildTransportControls wires the buttons and draws the initial state from the controller.
 * initPlayerUi switches the button animation for each playback state. initDisplayWithMetadata
 * loads the cover and enables the store button only when the metadata carries a non-empty store
 * link. The connection-lost receiver is registered only while the screen is resumed.
 */
package de.obvolor.radioapplication.activities;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.contentful.vault.Resource;
import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.vault.RadioStream;

public class RadioplayerActivity extends BasePlayerActivity implements View.OnClickListener {

    private final static String TAG = "RadioplayerActivity";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout and the two inherited views are set before super.onCreate, so they exist
        // during the base setup.
        setContentView(R.layout.activity_radioplayer);
        {
            mBg = findViewById(R.id.bg);
            mGrabber = findViewById(R.id.grabber);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerConnectionLostReceiver();
        // Picks up a connection loss from the time the receiver was unregistered.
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
        //if controller is not available don't use this method
        if (MediaControllerCompat.getMediaController(this) == null) {
            return;
        }
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);

        switch (v.getId()) {
            case R.id.btn_play_to_stop:
            case R.id.btn_stop_to_play:
            case R.id.btn_buffering:
                if (controller == null || controller.getPlaybackState() == null) return;
                // Every state except stopped, including paused or buffering, stops the stream;
                // only a stopped stream is started again.
                if (getController().getPlaybackState().getState() !=
                        PlaybackStateCompat.STATE_STOPPED) {
                    MediaControllerCompat.getMediaController(this)
                            .getTransportControls()
                            .stop();
                } else {
                    MediaControllerCompat.getMediaController(this)
                            .getTransportControls()
                            .play();
                }
                break;
            case R.id.btn_shopping:
                // Reached only while a store link is present, since the listener is removed
                // otherwise.
                createGooglePlayDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected Class<? extends Resource> findMediaClass() {
        return RadioStream.class;
    }

    @Override
    protected void buildTransportControls() {
        findViewById(R.id.btn_play_to_stop).setOnClickListener(this);
        findViewById(R.id.btn_stop_to_play).setOnClickListener(this);
        findViewById(R.id.btn_buffering).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_inactive).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_active).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_time).setOnClickListener(this);

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);

        // Needs a connected controller with a playback state at this point.
        initPlayerUi(controller.getPlaybackState().getState());
        initDisplayWithMetadata(controller.getMetadata());
    }

    @Override
    protected void initPlayerUi(int s) {
        switch (s) {
            // Only stopped, playing and buffering change the button; paused and the other states
            // leave it as it was.
            case PlaybackStateCompat.STATE_STOPPED: {
                setCurrentAnimationAndAnimate(findViewById(R.id.btn_stop_to_play), 0);
                break;
            }
            case PlaybackStateCompat.STATE_PLAYING: {
                setCurrentAnimationAndAnimate(findViewById(R.id.btn_play_to_stop), 0);
                break;
            }
            case PlaybackStateCompat.STATE_CONNECTING: {
                break;
            }
            case PlaybackStateCompat.STATE_BUFFERING: {
                setCurrentAnimationAndAnimate(findViewById(R.id.btn_buffering), -1);
                break;
            }
            case PlaybackStateCompat.STATE_ERROR: {
                break;
            }
        }
    }

    @Override
    protected void initDisplayWithMetadata(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        super.initDisplayWithMetadata(metadata);
        setImageURI(R.id.cover_view);

        // The store link is read from a custom metadata key, and null and empty both count as
        // missing.
        if (metadata.getString("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL") != null &&
                !metadata.getString("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL").isEmpty()) {
            ((ImageView) findViewById(R.id.img_shopping)).setImageResource(R.drawable.ic_btn_shopping);
            findViewById(R.id.btn_shopping).setOnClickListener(this);
        } else {
            ((ImageView) findViewById(R.id.img_shopping)).setImageResource(R.drawable.ic_btn_shopping_inactive);
            // Removing the listener makes the inactive store button do nothing when tapped.
            findViewById(R.id.btn_shopping).setOnClickListener(null);
        }
    }
}
