/*
 * Plays the live video stream in an ExoPlayer PlayerView attached to the player held by
 * PlaybackManager, and switches a fullscreen mode by requesting landscape or portrait orientation.
 * The fullscreen flag is written to the instance-state bundle and read back in onCreate and
 * onRestoreInstanceState, so it survives recreation of the activity. onResume then uses the flag
 * to decide whether the player's own controller stays hidden. The player is attached to the view
 * in onResume and detached in onStop. Play and stop taps go through the session's
 * MediaControllerCompat transport controls, and initPlayerUi starts the Lottie button animation
 * that matches the current playback state.
 */
package de.obvolor.radioapplication.activities;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.contentful.vault.Resource;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.players.PlaybackManager;
import de.obvolor.radioapplication.vault.VideoLive;

public class VideoLiveActivity extends BasePlayerActivity implements View.OnClickListener {

    private static final String TAG = "VideoLiveActivity";
    /**
     * Bundle key for the fullscreen flag, used by onCreate, onSaveInstanceState and
     * onRestoreInstanceState.
     */
    private static final String IS_FULLSCREEN = "isFullscreen";

    /**
     * Set to true when the user enters landscape fullscreen and back to false on exit; both
     * fullscreen click paths flip it, and onResume reads it.
     */
    private boolean mIsFullscreen;
    private boolean mExoPlayerFullscreen;
    private FrameLayout mFullScreenButton;
    private ImageView mFullScreenIcon;

    private PlayerView mPlayerView;


    /**
     * Holds the last state passed to initPlayerUi, which assigns it at its end.
     */
    private int mState = -10;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view and the mBg and mGrabber fields are assigned before super.onCreate
        // runs, so they are already set while the base class's onCreate executes.
        setContentView(R.layout.activity_videoliveplayer);
        mBg = (SimpleDraweeView) findViewById(R.id.bg);
        mGrabber = (LottieAnimationView) findViewById(R.id.grabber);
        super.onCreate(savedInstanceState);

        // On first launch the bundle is null, so the flag keeps its default of false.
        if (savedInstanceState != null && savedInstanceState.containsKey(IS_FULLSCREEN)) {
            mIsFullscreen = savedInstanceState.getBoolean(IS_FULLSCREEN);
        }

        mExoPlayerFullscreen = getResources().getConfiguration().orientation == 0;

        // PlayerView initialization
        mPlayerView = (PlayerView) findViewById(R.id.player_view);
        mPlayerView.requestFocus();

        // The fallback image is decoded once and set as the player view's default artwork, which
        // PlayerView shows when the media supplies no artwork of its own.
        Bitmap defaultAudioPlayerBg = BitmapFactory
                .decodeResource(getResources(), R.drawable.home_fallback_image);
        mPlayerView.setUseArtwork(true);
        mPlayerView.setDefaultArtwork(new BitmapDrawable(getResources(), defaultAudioPlayerBg));

        // Fullscreen handling
        PlayerControlView controller = (PlayerControlView) mPlayerView.findViewById(R.id.exo_controller);
        // The fullscreen button sits inside the ExoPlayer controller layout, so it is looked up
        // through the controller view rather than the activity.
        initFullscreenButton(controller);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is registered only while the
        // activity is resumed.
        unregisterConnectionLostReceiver();
    }

    @Override
    public void onStop() {
        // Detaches the player from the view on stop; onResume attaches it again.
        mPlayerView.setPlayer(null);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A NullPointerException from the PlaybackManager chain is caught and logged, so the view
        // is left without a player but the connection-lost receiver below is still registered.
        try {
            SimpleExoPlayer player = PlaybackManager.getInstance().getPlayback().getPlayer();
            mPlayerView.setPlayer(player);
            // Outside fullscreen the ExoPlayer controller is hidden, and playback is driven by the
            // activity's own buttons wired in buildTransportControls.
            if (!mIsFullscreen) {
                mPlayerView.setUseController(false);
            }
        } catch (NullPointerException e) {
            Log.e(TAG, "e: " + e.toString());
        }
        registerConnectionLostReceiver();
        checkForLostConnectionWhileInBackground();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated activity keep the fullscreen state, for example after the orientation
        // change requested by the toggle.
        outState.putBoolean(IS_FULLSCREEN, mIsFullscreen);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mIsFullscreen = savedInstanceState.getBoolean(IS_FULLSCREEN);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick has already run; without a media controller none of this activity's cases
        // run, including fullscreen.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (null == controller) {
            return;
        }
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(this);
        switch (v.getId()) {
            // Toggles the flag and requests the matching orientation: not fullscreen leads to
            // landscape, fullscreen leads back to portrait.
            case R.id.btn_fullscreen:
            case R.id.exo_fullscreen_button:
                Log.e(TAG, "is Fullscreen: " + mIsFullscreen);
                if (!mIsFullscreen) {
                    mIsFullscreen = true;
                    changeToLandscape();
                } else {
                    mIsFullscreen = false;
                    changeToPortrait();
                }
                break;
            // The three animation buttons act as one toggle: any playback state other than STOPPED
            // (playing, buffering, paused and so on) sends stop, and STOPPED sends play. With no
            // playback state nothing happens.
            case R.id.btn_buffering:
            case R.id.btn_stop_to_play:
            case R.id.btn_play_to_stop:
                if (mediaController != null && mediaController.getPlaybackState() != null) {
                    if (mediaController.getPlaybackState().getState() != PlaybackStateCompat.STATE_STOPPED) {
                        MediaControllerCompat.getMediaController(this).getTransportControls().stop();
                    } else {
                        MediaControllerCompat.getMediaController(this).getTransportControls().play();
                    }
                } else {
                    return;
                }
                break;
        }
    }

    @Override
    protected Class<? extends Resource> findMediaClass() {
        return VideoLive.class;
    }

    @Override
    protected void buildTransportControls() {
        // All transport and sleep-timer buttons are routed to this activity's onClick; the
        // sleep-timer ids have no case there, so only super.onClick acts on them.
        findViewById(R.id.btn_play_to_stop).setOnClickListener(this);
        findViewById(R.id.btn_stop_to_play).setOnClickListener(this);
        findViewById(R.id.btn_buffering).setOnClickListener(this);
        findViewById(R.id.btn_fullscreen).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_time).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_inactive).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_active).setOnClickListener(this);

        // Display initial state
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);

        // Requires that a media controller with a playback state is already set for this activity;
        // otherwise this line throws NullPointerException.
        initPlayerUi(controller.getPlaybackState().getState());
        initDisplayWithMetadata(controller.getMetadata());
    }

    @Override
    protected void initPlayerUi(int state) {
        // Starts the animation of the button that matches the state. Playing and stopped pass 0,
        // and buffering passes Lottie's INFINITE constant. Any other state leaves the buttons as
        // they are but is still stored in mState.
        Log.e(TAG, "STATE: " + state);
        switch (state) {
            case PlaybackStateCompat.STATE_PLAYING:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_play_to_stop), 0);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_stop_to_play), 0);

                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_buffering),
                        LottieDrawable.INFINITE);
                break;
            default:
                break;
        }
        mState = state;
    }

    @Override
    protected void initDisplayWithMetadata(MediaMetadataCompat metadata) {
        // Null metadata is dropped here and never reaches the base implementation.
        if (null == metadata) {
            return;
        }
        super.initDisplayWithMetadata(metadata);
    }

    private void changeToPortrait() {
        // Both helpers lock a fixed orientation rather than leaving it to the sensor, so leaving
        // fullscreen forces portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void changeToLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void initFullscreenButton(PlayerControlView controlView) {
        // Same toggle as the fullscreen case in onClick, but set directly on the controller's
        // button and without the media-controller check, so it also works before a controller is
        // connected.
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
        mFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mIsFullscreen) {
                    mIsFullscreen = true;
                    changeToLandscape();
                } else {
                    mIsFullscreen = false;
                    changeToPortrait();
                }
            }
        });
    }
}
