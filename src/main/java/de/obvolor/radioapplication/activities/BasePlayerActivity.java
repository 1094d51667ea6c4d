/*
 * Connects each player screen to the media session of StreamingService and keeps the sleep timer
 * and the connection notices in step with it. onCreate builds the MediaBrowserCompat and onStart
 * connects it. onConnected then installs a MediaControllerCompat on the activity, registers
 * mControllerCallback and only after that calls buildTransportControls; onStop undoes these steps.
 * Through that callback, playback state changes reach initPlayerUi and metadata reaches
 * initDisplayWithMetadata. The singleton SleepTimer reports back to this activity between onStart
 * and onStop.
 */
package de.obvolor.radioapplication.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.contentful.vault.BaseFields;
import com.contentful.vault.Resource;
import com.contentful.vault.Vault;
import com.facebook.drawee.view.SimpleDraweeView;

import de.obvolor.radioapplication.GeneralConst;
import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.model_interfaces.IMedia;
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel;
import de.obvolor.radioapplication.services.StreamingService;
import de.obvolor.radioapplication.sleep.SleepTimer;
import de.obvolor.radioapplication.utils.RatingDialog;
import de.obvolor.radioapplication.vault.RadioApplicationSpace;

/**
 * Base of the player screens: connects to the streaming service's media session and hands its
 * playback state and metadata to the screen, shows the media's background, title and artist, runs
 * the sleep timer, the Lottie button animations and the store dialog, opens the menu from the
 * grabber and follows a push's link.
 */
public abstract class BasePlayerActivity extends BaseActivity implements View.OnClickListener, SleepTimer.SleepTimerCallback {

    /** Set by each screen from its layout before super.onCreate. */
    protected SimpleDraweeView mBg;
    /**
     * Like mBg, this must be set before super.onCreate, because onCreate attaches a click listener
     * to it and would throw a NullPointerException on null.
     */
    protected LottieAnimationView mGrabber;

    /**
     * Created in onCreate, connected in each onStart and disconnected in each onStop.
     */
    private MediaBrowserCompat mMediaBrowser;
    /**
     * The animation that setCurrentAnimationAndAnimate showed last; null until its first call.
     */
    private LottieAnimationView mCurrentAnimation;
    /**
     * Set by registerConnectionLostReceiver and reset to null by unregisterConnectionLostReceiver,
     * so a second unregister does nothing.
     */
    private BroadcastReceiver mConnectionLostReceiver;

    /**
     * Registered on the controller once connected and removed in onStop; it forwards session
     * updates to the screen.
     */
    private final MediaControllerCompat.Callback mControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state is skipped rather than passed on to initPlayerUi.
            if (state != null) {
                initPlayerUi(state.getState());
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Null metadata is passed on as it is; initDisplayWithMetadata returns early for it.
            initDisplayWithMetadata(metadata);
        }
    };

    private final MediaBrowserCompat.ConnectionCallback mConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            // The session token exists only after connecting, which is why the controller is built
            // here and not in onCreate.
            MediaControllerCompat controller = new MediaControllerCompat(BasePlayerActivity.this, mMediaBrowser.getSessionToken());
            // Installing the controller on the activity is what makes getController return it from
            // now on.
            MediaControllerCompat.setMediaController(BasePlayerActivity.this, controller);
            // From here on, state and metadata changes reach mControllerCallback until onStop
            // removes it.
            controller.registerCallback(mControllerCallback);
            // Runs last, so subclasses can call getController here and get a non-null controller.
            buildTransportControls();
        }
    };

    /** The vault class of the media this screen plays. */
    protected abstract Class<? extends Resource> findMediaClass();

    /** Wires the screen's buttons once the media session is connected. */
    protected abstract void buildTransportControls();

    /** Shows the buttons of this playback state. */
    protected abstract void initPlayerUi(int playbackState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here but connected only in onStart; mConnectionCallback finishes the setup once
        // the service answers.
        mMediaBrowser = new MediaBrowserCompat(this, new ComponentName(this, StreamingService.class), mConnectionCallback, null);
        mGrabber.setOnClickListener(v -> startActivity(new Intent(this, MenuActivity.class)));
        // Needs only the intent and the vault, so the background shows before the session
        // connects.
        showBackground();
        // The extras of a push in the launching intent open their link or the menu straight away.
        openPayload(getIntent());
        // RatingDialog checks its own conditions; this line asks it on each creation.
        RatingDialog.getInstance().showRateDialogIfConditionsAreMet(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The singleton timer reports its countdown and its end to this screen until onStop clears
        // the callback.
        SleepTimer.getInstance().setCallback(this);
        // Brings the buttons in line with the singleton timer, which may already be running before
        // this start.
        showSleepTimer(SleepTimer.getInstance().isSleepTimerActive());
        // Each start connects again; the controller and its callback are set up in onConnected.
        mMediaBrowser.connect();
    }

    @Override
    protected void onStop() {
        // Null if no connection has installed a controller on this activity yet.
        if (getController() != null) {
            getController().unregisterCallback(mControllerCallback);
        }
        // Disconnects so that the next onStart can connect again, since MediaBrowserCompat refuses
        // to connect while it is still connected.
        mMediaBrowser.disconnect();
        // Clears the callback of the singleton timer, so it stops updating the views of this
        // stopped screen.
        SleepTimer.getInstance().setCallback(null);
        super.onStop();
    }

    /**
     * Null until a connection has installed a controller on this activity.
     */
    public MediaControllerCompat getController() {
        return MediaControllerCompat.getMediaController(this);
    }

    /** The sleep-timer buttons; each screen handles its own buttons after this. */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sleeptimer_to_inactive) {
            // Each entry is a number of minutes, listed in the order the dialog shows them.
            final int[] minutes = getResources().getIntArray(R.array.sleep_timer_choices);
            // One label per entry in the same order, so a dialog position p maps back to
            // minutes[p].
            String[] choices = new String[minutes.length];
            for (int i = 0; i < minutes.length; i++) {
                choices[i] = getString(R.string.sleep_timer_minutes, minutes[i]);
            }
            new AlertDialog.Builder(this, R.style.DialogTheme)
                    .setTitle(R.string.sleep_timer_title)
                    .setItems(choices, (dialog, choice) -> {
                        // Passes the position chosen in the list, not its minutes; picking the
                        // second entry passes 1.
                        SleepTimer.getInstance().startSleepTimer(getApplicationContext(), choice);
                        // Switches the buttons at once instead of waiting for the timer to report.
                        showSleepTimer(true);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else if (id == R.id.btn_sleeptimer_to_active || id == R.id.btn_sleeptimer_time) {
            // The active button and the countdown text both lead to this same stop dialog.
            new AlertDialog.Builder(this, R.style.DialogTheme)
                    .setMessage(R.string.sleep_timer_stop)
                    .setPositiveButton(R.string.ok, (dialog, which) -> SleepTimer.getInstance().stopSleepTimer())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * SleepTimer calls this through the callback set in onStart; the minutes and seconds are
     * filled into the sleep_timer_time format.
     */
    @Override
    public void setSleepTime(int minutes, int seconds) {
        ((TextView) findViewById(R.id.btn_sleeptimer_time)).setText(getString(R.string.sleep_timer_time, minutes, seconds));
    }

    @Override
    public void onFinish() {
        // When the timer ends, the buttons go back to their inactive state.
        showSleepTimer(false);
    }

    /**
     * Exactly one of the inactive button and the countdown text is visible, and the active button
     * animates only while the timer runs.
     */
    private void showSleepTimer(boolean isActive) {
        findViewById(R.id.btn_sleeptimer_to_inactive).setVisibility(isActive ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_sleeptimer_time).setVisibility(isActive ? View.VISIBLE : View.GONE);
        if (isActive) {
            // A repeat count of 0 plays the animation once.
            animate(findViewById(R.id.btn_sleeptimer_to_active), 0);
        } else {
            findViewById(R.id.btn_sleeptimer_to_active).setVisibility(View.GONE);
        }
    }

    /** The title and artist of the playing item. */
    protected void initDisplayWithMetadata(MediaMetadataCompat metadata) {
        // Both the controller callback and subclasses may pass null, which leaves the text
        // unchanged.
        if (metadata == null) {
            return;
        }
        ((TextView) findViewById(R.id.title)).setText(metadata.getString(GeneralConst.TITLE));
        ((TextView) findViewById(R.id.artist)).setText(metadata.getString(GeneralConst.SUBTITLE));
    }

    /** Shows the playing item's cover, or the advertisement in the ad view. */
    protected void setImageURI(int viewId) {
        // Reads the controller's current metadata instead of waiting for a callback, so it does
        // nothing before a connection.
        MediaMetadataCompat metadata = getController() == null ? null : getController().getMetadata();
        if (metadata == null) {
            return;
        }
        // The ad view reads the advertisement URL key; every other view gets the medium cover
        // image.
        String key = viewId == R.id.ad_view ? "de.obvolor.radioapplication.ADVERTISEMENT_IMAGE_URL" : GeneralConst.COVERIMAGE_MEDIUM;
        ((SimpleDraweeView) findViewById(viewId)).setImageURI(metadata.getString(key));
    }

    /** Shows this animation in place of the one shown before. */
    protected void setCurrentAnimationAndAnimate(LottieAnimationView animation, int repeatCount) {
        // Only a previous animation that differs from this one is stopped and hidden; the same
        // view is simply played again.
        if (mCurrentAnimation != null && mCurrentAnimation != animation) {
            mCurrentAnimation.cancelAnimation();
            mCurrentAnimation.setVisibility(View.GONE);
        }
        mCurrentAnimation = animation;
        animate(animation, repeatCount);
    }

    /**
     * The repeat count follows Lottie: 0 plays once and LottieDrawable.INFINITE loops.
     */
    protected void animate(LottieAnimationView animation, int repeatCount) {
        animation.setVisibility(View.VISIBLE);
        animation.setRepeatCount(repeatCount);
        animation.playAnimation();
    }

    /** Asks before opening the playing title in the Google Play store. */
    protected void createGooglePlayDialog() {
        // Call this only after connecting and once metadata is set, because both are used without
        // a null check. The link is read now, so a track change while the dialog is open keeps the
        // same target.
        final String storeLink = getController().getMetadata().getString("de.obvolor.radioapplication.GOOGLE_STORE_LINK_URL");
        new AlertDialog.Builder(this, R.style.DialogTheme)
                .setTitle(R.string.store_dialog_title)
                .setPositiveButton(R.string.ok, (dialog, which) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Subclasses pair this with unregisterConnectionLostReceiver. LocalBroadcastManager delivers
     * only broadcasts sent within this app's process.
     */
    protected void registerConnectionLostReceiver() {
        mConnectionLostReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                showConnectionLost();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(mConnectionLostReceiver, new IntentFilter(GeneralConst.CONNECTION_LOST));
    }

    protected void unregisterConnectionLostReceiver() {
        if (mConnectionLostReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mConnectionLostReceiver);
            mConnectionLostReceiver = null;
        }
    }

    /** A connection lost while the screen was away is told once it comes back. */
    protected void checkForLostConnectionWhileInBackground() {
        // The preference flag covers connections lost while no receiver was registered;
        // showConnectionLost clears it.
        if (RadioSharedPreferencesModel.getInstance().getConnectionHasBeenLost(getApplicationContext())) {
            showConnectionLost();
        }
    }

    private void showConnectionLost() {
        // The flag is cleared first, so a lost connection is reported once, whether by broadcast
        // or by the background check.
        RadioSharedPreferencesModel.getInstance().setConnectionHasBeenLost(getApplicationContext(), false);
        Toast.makeText(this, R.string.network_not_available, Toast.LENGTH_LONG).show();
    }

    /** The background: the large image of the media that this screen was opened for, or the last one played. */
    private void showBackground() {
        // A menu item named in the intent wins over the last remote id saved in preferences.
        String remoteId = getIntent().getStringExtra(GeneralConst.REMOTE_ID_OF_MENU_ITEM);
        if (remoteId == null) {
            remoteId = RadioSharedPreferencesModel.getInstance().getRemoteId(getApplicationContext());
        }
        Resource media = Vault.with(this, RadioApplicationSpace.class).fetch(findMediaClass())
                .where(BaseFields.REMOTE_ID + " = ?", remoteId).first();
        // Anything but an IMedia with a large image, including a null result, leaves mBg as the
        // layout set it.
        if (media instanceof IMedia && ((IMedia) media).getLargeImage() != null) {
            mBg.setImageURI(((IMedia) media).getLargeImage().getUrl());
        }
    }

    /** A push's link opens in the browser; a content page that it names opens the menu. */
    private void openPayload(Intent intent) {
        String url = intent.getStringExtra(GeneralConst.PAYLOAD_URL);
        // Both a null and an empty URL are ignored.
        if (url != null && !url.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        // This is checked independently of the URL, so a push that carries both starts the browser
        // and then the menu.
        if (intent.getStringExtra(GeneralConst.PAYLOAD_CONTENT_ID) != null) {
            startActivity(new Intent(this, MenuActivity.class));
        }
    }
}
