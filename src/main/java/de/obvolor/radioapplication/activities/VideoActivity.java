/*
 * Runs the video player screen. It attaches the player it gets from PlaybackManager to a
 * PlayerView on resume and detaches it on stop. The base player activity supplies playback state,
 * and initPlayerUi turns it into play/pause/buffering button animations. A fullscreen flag, kept
 * across recreation through the saved instance state, decides whether the player's own controller
 * is shown. Either fullscreen button toggles the flag and requests landscape or portrait
 * orientation.
 */
package de.obvolor.radioapplication.activities;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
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
import de.obvolor.radioapplication.vault.Video;

public class VideoActivity extends BasePlayerActivity implements View.OnClickListener {

    private static final String TAG = "VideoActivity";
    private static final String IS_FULLSCREEN = "isFullscreen";
    /**
     * Set once in onCreate from whether the orientation is undefined; nothing else in this class
     * reads it.
     */
    private boolean mExoPlayerFullscreen;
    private PlayerView mPlayerView;
    /**
     * True once fullscreen is requested; it survives recreation through onSaveInstanceState and
     * decides in onResume whether the player controller is hidden.
     */
    private boolean mIsFullscreen;
    private FrameLayout mFullScreenButton;
    private ImageView mFullScreenIcon;
    /**
     * Last state passed to initPlayerUi. The start value -10 matches none of the paused-like
     * states, so the first pause always animates.
     */
    private int mState = -10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout and mBg/mGrabber are set before the base onCreate, so they are already in
        // place for anything it does with them.
        setContentView(R.layout.activity_videoplayer);
        mBg = (SimpleDraweeView) findViewById(R.id.bg);
        mGrabber = (LottieAnimationView) findViewById(R.id.grabber);
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.containsKey(IS_FULLSCREEN)) {
            mIsFullscreen = savedInstanceState.getBoolean(IS_FULLSCREEN);
        }
        // Only restores the flag when the saved bundle has the key; a fresh start keeps false.
        mExoPlayerFullscreen = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_UNDEFINED);

        mPlayerView = (PlayerView) findViewById(R.id.player_view);
        mPlayerView.requestFocus();
        // The decoded fallback image is the player's default artwork, shown when the media itself
        // has none.
        Bitmap fallbackImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.home_fallback_image);

        mPlayerView.setUseArtwork(true);
        mPlayerView.setDefaultArtwork(new BitmapDrawable(getResources(), fallbackImage));


        initFullscreenButton((PlayerControlView) mPlayerView.findViewById(R.id.exo_controller));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterConnectionLostReceiver();
    }

    @Override
    public void onStop() {
        // Detaches the shared player so this view stops rendering it while hidden; onResume
        // attaches it again.
        mPlayerView.setPlayer(null);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A missing playback or player raises NullPointerException here; it is caught so the
        // screen still registers its connection-lost receiver below.
        try {
            SimpleExoPlayer player = PlaybackManager.getInstance().getPlayback().getPlayer();

            mPlayerView.setPlayer(player);
            // Outside fullscreen the player's built-in controls are hidden and the activity's own
            // buttons are used instead.
            if (!mIsFullscreen) {
                mPlayerView.setUseController(false);
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        registerConnectionLostReceiver();
        checkForLostConnectionWhileInBackground();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the fullscreen flag across the recreation that an orientation change causes.
        outState.putBoolean(IS_FULLSCREEN, mIsFullscreen);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mIsFullscreen = savedInstanceState.getBoolean(IS_FULLSCREEN);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (MediaControllerCompat.getMediaController(this) == null)
            return;

        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);

        switch (view.getId()) {
            case R.id.btn_play_to_pause:
            case R.id.btn_buffering:
            case R.id.btn_pause_to_play:
                if (controller != null && controller.getPlaybackState() != null) {
                    // Paused, stopped and fast-forwarding all count as not playing, so a tap
                    // plays; any other state pauses.
                    if (controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED || controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED || controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_FAST_FORWARDING) {
                        MediaControllerCompat.getMediaController(this).getTransportControls().play();
                    } else {
                        MediaControllerCompat.getMediaController(this).getTransportControls().pause();
                    }
                } else
                    return;
                break;
            // Flips the flag and asks for the matching orientation; the resulting recreation
            // restores the flag from the saved state.
            case R.id.btn_fullscreen:
            case R.id.exo_fullscreen_button:
                if (!mIsFullscreen) {
                    mIsFullscreen = true;
                    changeToLandscape();
                } else {
                    mIsFullscreen = false;
                    changeToPortrait();
                }
                break;
            default:
        }
    }

    @Override
    protected Class<? extends Resource> findMediaClass() {
        // Tells the base player activity that this screen plays Video entries.
        return Video.class;
    }

    @Override
    protected void buildTransportControls() {
        findViewById(R.id.btn_play_to_pause).setOnClickListener(this);
        findViewById(R.id.btn_pause_to_play).setOnClickListener(this);
        findViewById(R.id.btn_buffering).setOnClickListener(this);
        findViewById(R.id.btn_fullscreen).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_time).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_inactive).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_active).setOnClickListener(this);

        // The controller and its playback state are used without null checks, so this must only
        // run once the controller is connected.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        // Display the initial state
        initPlayerUi(controller.getPlaybackState().getState());
        initDisplayWithMetadata(controller.getMetadata());
    }

    @Override
    protected void initPlayerUi(int state) {
        switch (state) {
            case PlaybackStateCompat.STATE_PLAYING:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_play_to_pause), 0);
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_buffering), LottieDrawable.INFINITE);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
                // The pause-to-play animation runs only when moving into a paused-like state from
                // another state. Example: PLAYING then PAUSED animates, but PAUSED then STOPPED
                // does not replay it.
                if (mState != PlaybackStateCompat.STATE_STOPPED && mState != PlaybackStateCompat.STATE_PAUSED && mState != PlaybackStateCompat.STATE_FAST_FORWARDING) {
                    setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_pause_to_play), 0);
                }
                break;
            default:
        }
        // Stored after the switch, so the check above always compares against the previous call's
        // state.
        mState = state;
    }

    @Override
    protected void initDisplayWithMetadata(MediaMetadataCompat metadata) {
        // Null metadata is ignored, so the base display code never receives null.
        if (metadata == null)
            return;
        super.initDisplayWithMetadata(metadata);
    }

    private void changeToPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    private void changeToLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }


    /**
     * initiate video fullscreen button:
     * if video is not displayed in full screen and the button is clicked, the video changes to landscape orientation.
     * if video is displayed in full screen and the button is clicked, the video changes to portrait orientation.
     * <p>
     * this only changes the screen orientation.
     *
     * @param playbackControlView the player's default playback control view
     */
    private void initFullscreenButton(PlayerControlView playbackControlView) {
        mFullScreenIcon = playbackControlView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenButton = playbackControlView.findViewById(R.id.exo_fullscreen_button);
        // Same toggle as the exo_fullscreen_button case in onClick: this listener flips
        // mIsFullscreen and only changes the requested orientation.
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
