/*
 * Runs the swap radio player screen: the base player activity feeds it playback state and
 * metadata, and it turns them into the play/stop animation, the cover or advert image and the
 * shopping button. A swap button skips to the next stream, and its look is driven by three inputs:
 * the shared swap-valid flag, whether playback is running, and whether playback goes to a cast
 * player. Two local broadcast receivers react to swap validation and swap result events. They are
 * registered in onResume and removed in onPause, so they only act while the screen is in front.
 */
package de.obvolor.radioapplication.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.contentful.vault.Resource;
import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.models.other_models.TemporarySavedValuesModel;
import de.obvolor.radioapplication.players.PlaybackManager;
import de.obvolor.radioapplication.vault.SwapRadioStream;

public class SwapRadioplayerActivity extends BasePlayerActivity implements View.OnClickListener {

    private static final String TAG = "SwapRadioplayerActivity";
    /**
     * Receiver for the VALIDATE_SWAP broadcast; it is null whenever it is not registered.
     */
    private BroadcastReceiver mSwapsessionValidationReceiver;
    /**
     * Receiver for the INIT_SWAP broadcast, which reports whether a swap succeeded; it is null
     * whenever it is not registered.
     */
    private BroadcastReceiver mSwapReceiver;
    /**
     * The looping swap animation that is shown in place of the button, or null when none is
     * running.
     */
    private LottieAnimationView mCurrentSwapAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout and mBg/mGrabber are set before the base onCreate runs, so they are already
        // in place for anything it does with them.
        setContentView(R.layout.activity_swapradioplayer);
        mBg = (SimpleDraweeView) findViewById(R.id.bg);
        mGrabber = (LottieAnimationView) findViewById(R.id.grabber);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each unregister call here mirrors a register call in onResume, so the receivers never
        // outlive the visible screen.
        unregisterConnectionLostReceiver();
        unregisterSwapValidationReceiver();
        unregisterSwapReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerConnectionLostReceiver();
        checkForLostConnectionWhileInBackground();
        registerSwapValidationReceiver();
        registerSwapReceiver();
        // Re-checks the swap button because the swap flag or playback may have changed while the
        // screen was paused.
        checkIfSwapButtonShouldBeEnabled();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // With no media controller, no transport command can be sent, so every click after the
        // base handling is ignored.
        if (getController() == null)
            return;

        switch (view.getId()) {
            case R.id.btn_swap:
                // The button is greyed out and loses its listener before the skip, so a second tap
                // cannot start another swap until a broadcast or state change re-enables it.
                disableSwapButton(false);
                getController().getTransportControls().skipToNext();
                break;
            case R.id.btn_stop_to_play:
            case R.id.btn_play_to_stop:
            case R.id.btn_buffering:
                if (getController() != null && getController().getPlaybackState() != null) {
                    // The button toggles: it plays from STOPPED, and in any other state it stops
                    // and disables swapping.
                    if (getController().getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED) {
                        getController().getTransportControls().play();
                    } else {
                        disableSwapButton(false);
                        getController().getTransportControls().stop();
                    }
                } else
                    return;
                break;
            // This listener is only set while the metadata carries a store link (see
            // initDisplayWithMetadata).
            case R.id.btn_shopping:
                createGooglePlayDialog();
                break;
            case R.id.ad_view:
                // Reaching this case means ad_view had a click listener, which
                // initDisplayWithMetadata only sets when the advert link is non-empty.
                Intent adLink =
                        new Intent(Intent.ACTION_VIEW, Uri.parse(getController().getMetadata().getString("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL")));
                startActivity(adLink);
                break;
            default:
        }
    }

    @Override
    protected Class<? extends Resource> findMediaClass() {
        // Tells the base player activity that this screen plays SwapRadioStream entries.
        return SwapRadioStream.class;
    }

    @Override
    protected void buildTransportControls() {
        findViewById(R.id.btn_play_to_stop).setOnClickListener(this);
        findViewById(R.id.btn_stop_to_play).setOnClickListener(this);
        findViewById(R.id.btn_buffering).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_inactive).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_to_active).setOnClickListener(this);
        findViewById(R.id.btn_sleeptimer_time).setOnClickListener(this);

        // Reads the controller and its playback state without null checks, so this must only run
        // once the controller is connected.
        initPlayerUi(getController().getPlaybackState().getState());
        initDisplayWithMetadata(getController().getMetadata());
    }

    @Override
    protected void initPlayerUi(int playbackState) {
        // Maps each playback state to the matching button animation and swap button look; other
        // states leave the UI unchanged.
        switch (playbackState) {
            case PlaybackStateCompat.STATE_PLAYING:
                // Playing is the only state that may enable swapping, and only if the other
                // conditions in checkIfSwapButtonShouldBeEnabled also hold.
                checkIfSwapButtonShouldBeEnabled();
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_play_to_stop), 0);
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                disableSwapButton(false);
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_buffering), LottieDrawable.INFINITE);
                break;
            case PlaybackStateCompat.STATE_STOPPED:
                disableSwapButton(false);
                setCurrentAnimationAndAnimate((LottieAnimationView) findViewById(R.id.btn_stop_to_play), 0);
                break;
            case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                // While skipping, the swap button is hidden and replaced by the looping swap
                // animation.
                disableSwapButton(true);
                break;
            default:
        }
    }

    @Override
    protected void initDisplayWithMetadata(MediaMetadataCompat metadata) {
        if (metadata == null)
            return;
        super.initDisplayWithMetadata(metadata);

        // if downloaded advert icon not available, load cover instead
        if (metadata.getString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL") == null || metadata.getString("de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL").isEmpty()) {
            setImageURI(R.id.cover_view);
            // set correct radio visibility
            findViewById(R.id.cover_view).setVisibility(View.VISIBLE);
            findViewById(R.id.ad_view).setVisibility(View.GONE);

        } else {
            setImageURI(R.id.ad_view);

            // set correct advert visibility
            findViewById(R.id.ad_view).setVisibility(View.VISIBLE);
            findViewById(R.id.cover_view).setVisibility(View.GONE);
        }


        // With no link, the click listener is removed so taps on the advert do nothing.
        if (metadata.getString("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL") == null || metadata.getString("de.obvolor.radioapplication.ADVERTISEMENT_LINK_URL").isEmpty()) {
            findViewById(R.id.ad_view).setOnClickListener(null);
        } else {
            // if downloaded advert icon not available, load fallback image instead.
            if (findViewById(R.id.ad_view).getVisibility() == View.GONE) {
                ((SimpleDraweeView) findViewById(R.id.ad_view)).setImageURI(metadata.getString("de.obvolor.radioapplication.FALLBACKIMAGE_MEDIUM"));
                findViewById(R.id.ad_view).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.ad_view).setOnClickListener(this);
        }

        // set google play store status
        if (metadata.getString("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL") == null || metadata.getString("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL").isEmpty()) {
            ((ImageView) findViewById(R.id.img_shopping)).setImageResource(R.drawable.ic_btn_shopping_inactive);
            findViewById(R.id.btn_shopping).setOnClickListener(null);
        } else {
            ((ImageView) findViewById(R.id.img_shopping)).setImageResource(R.drawable.ic_btn_shopping);
            findViewById(R.id.btn_shopping).setOnClickListener(this);
        }
    }

    private void unregisterSwapValidationReceiver() {
        // The field is cleared after removal, so a second call (for example, two pauses in a row)
        // does nothing.
        if (mSwapsessionValidationReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mSwapsessionValidationReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mSwapsessionValidationReceiver = null;
        }
    }

    private void registerSwapValidationReceiver() {
        // Any validation broadcast only triggers a re-check; the button state comes from the
        // shared swap-valid flag, not from the intent.
        mSwapsessionValidationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.getBooleanExtra("de.obvolor.radioapplication.SWAP_IS_VALID", false);
                checkIfSwapButtonShouldBeEnabled();
            }
        };

        // Register receiver
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                mSwapsessionValidationReceiver,
                new IntentFilter("de.obvolor.radioapplication.VALIDATE_SWAP"));
    }

    private void unregisterSwapReceiver() {
        if (mSwapReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mSwapReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            mSwapReceiver = null;
        }
    }

    private void registerSwapReceiver() {
        // A failed swap re-evaluates the button and clears the manager's swapping flag; a
        // successful swap is left to the playback state changes.
        mSwapReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean start_new_item = intent.getBooleanExtra("de.obvolor.radioapplication.SWAP_WAS_SUCCESSFUL", false);
                if (!start_new_item) {
                    checkIfSwapButtonShouldBeEnabled();
                    PlaybackManager.getInstance().setIsCurrentlySwapping(false);
                }
            }
        };

        // Register receiver
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                mSwapReceiver,
                new IntentFilter("de.obvolor.radioapplication.INIT_SWAP"));
    }

    private void checkIfSwapButtonShouldBeEnabled() {
        // Example: swap valid, state PLAYING, not casting gives enabled. Paused, casting, or an
        // invalid swap each give disabled. A null controller does not by itself disable the
        // button.
        if (!TemporarySavedValuesModel.getInstance().getSwapIsValid() || (getController() != null && getController().getPlaybackState().getState() != PlaybackStateCompat.STATE_PLAYING) || PlaybackManager.getInstance().getPlayback().isCastPlayer()) {
            disableSwapButton(false);
        } else {
            enableSwapButton();
        }
    }

    /**
     * errorOccurred=true hides the button behind the looping animation. Otherwise it restores a
     * hidden button, stops the animation and shows the inactive drawable. In both cases the click
     * listener is removed.
     */
    private void disableSwapButton(boolean errorOccurred) {
        findViewById(R.id.btn_swap).setOnClickListener(null);

        if (errorOccurred) {
            // hide the swap button and show the looping swap animation instead
            findViewById(R.id.btn_swap).setVisibility(View.GONE);
            setSwapAnimationAndAnimate((LottieAnimationView) findViewById(R.id.swap_loop), LottieDrawable.INFINITE);
        } else {
            if (findViewById(R.id.btn_swap).getVisibility() == View.GONE) {
                findViewById(R.id.btn_swap).setVisibility(View.VISIBLE);
                endSwapAnimation();
            }
            ((ImageView) findViewById(R.id.btn_swap)).setImageResource(R.drawable.btn_swap_inactive);
        }
    }

    private void enableSwapButton() {
        // A button hidden by the skip animation is restored and the loop stops before the button
        // is re-enabled.
        if (findViewById(R.id.btn_swap).getVisibility() == View.GONE) {
            findViewById(R.id.btn_swap).setVisibility(View.VISIBLE);
            endSwapAnimation();
        }

        findViewById(R.id.btn_swap).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_swap).setOnClickListener(this);
        ((ImageView) findViewById(R.id.btn_swap)).setImageResource(R.drawable.btn_swap);
    }

    private void endSwapAnimation() {
        // Does nothing when no swap animation is tracked; otherwise it stops the animation, hides
        // it and drops the reference.
        if (mCurrentSwapAnimation != null) {
            mCurrentSwapAnimation.cancelAnimation();
            mCurrentSwapAnimation.setVisibility(View.GONE);
            mCurrentSwapAnimation = null;
        }
    }


    private void setSwapAnimationAndAnimate(LottieAnimationView currentAnimation, int repeatCount) {
        // The previous animation is ended first, so at most one swap animation is tracked and
        // visible.
        endSwapAnimation();
        mCurrentSwapAnimation = currentAnimation;
        animate(currentAnimation, repeatCount);
    }
}
