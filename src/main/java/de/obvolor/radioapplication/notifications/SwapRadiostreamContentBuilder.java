/*
 * Provides the notification content for a radio stream that has a swap button, using the
 * swapplayer_notification layout. Each ContentViewBuilder state hook either toggles views in the
 * custom layout (below API 24) or adds actions to mActionList (API 24 and later). The swap button
 * is live only while playing, when TemporarySavedValuesModel reports the swap as valid and the
 * playback is not a cast player. A tap on it sends mSwapIntent, which the notification manager's
 * receiver turns into skipToNext.
 */
package de.obvolor.radioapplication.notifications;

import android.app.PendingIntent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.models.other_models.TemporarySavedValuesModel;
import de.obvolor.radioapplication.players.PlaybackManager;

class SwapRadiostreamContentBuilder extends ContentViewBuilder {

    private final PendingIntent mSwapIntent;

    SwapRadiostreamContentBuilder(int playbackState, String contentType, String pkg, String headline,
                                  PendingIntent playIntent, PendingIntent stopIntent, PendingIntent pauseIntent, PendingIntent swapIntent) {

        super(playbackState, contentType, pkg, headline, playIntent, stopIntent, pauseIntent);
        // Assigned before init(), so any hook that init() runs already sees the swap intent.
        mSwapIntent = swapIntent;
        init();
    }

    @Override
    RemoteViews createContentView(String pkg) {
        return new RemoteViews(pkg, R.layout.swapplayer_notification);
    }

    @Override
    void createBufferingState() {
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.btn_swap_buffering, View.GONE);
            mContentView.setViewVisibility(R.id.swap_active, View.GONE);
            mContentView.setViewVisibility(R.id.swap_inactive, View.VISIBLE);
        } else {
            // With a null intent, this inactive swap action sends nothing when tapped.
            mActionList.add(
                    new NotificationCompat.Action(R.drawable.ic_swop_inactive, "swap_inactive", null));
        }
    }

    @Override
    void createSkippingState() {
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.swap_active, View.GONE);
            mContentView.setViewVisibility(R.id.swap_inactive, View.GONE);
            mContentView.setViewVisibility(R.id.btn_swap_buffering, View.VISIBLE);

        } else {
            mActionList.add(
                    new NotificationCompat.Action(R.drawable.ic_loading, "buffering", mStopIntent));
        }
    }

    @Override
    void createStoppedState() {
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.btn_swap_buffering, View.GONE);
            mContentView.setViewVisibility(R.id.swap_active, View.GONE);
            mContentView.setViewVisibility(R.id.swap_inactive, View.VISIBLE);
        } else {
            mActionList.add(
                    new NotificationCompat.Action(R.drawable.ic_swop_inactive, "swap_inactive", null));
        }
    }

    @Override
    void createPlayingState() {

        // Read once, so the visibility and action choices below agree with each other.
        boolean swapisactive = TemporarySavedValuesModel.getInstance().getSwapIsValid();

        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.btn_swap_buffering, View.GONE);
            mContentView.setViewVisibility(R.id.pause, View.GONE);
            mContentView.setViewVisibility(R.id.stop, View.VISIBLE);
            // Three cases follow. Valid and not casting shows only swap_active; not valid shows
            // only swap_inactive; valid while casting hides both swap views.
            mContentView.setViewVisibility(R.id.swap_active,
                    swapisactive && !PlaybackManager.getInstance().getPlayback().isCastPlayer() ? View.VISIBLE : View.GONE
            );
            mContentView.setViewVisibility(R.id.swap_inactive, !swapisactive ? View.VISIBLE : View.GONE);
        } else {
            mActionList.add(
                    new NotificationCompat.Action(R.drawable.ic_stop, "stop", mStopIntent));
            // After stop, exactly one swap action is added. It is active only under the same
            // condition as in the layout branch, so a cast player gets the inactive one.
            if (swapisactive && !PlaybackManager.getInstance().getPlayback().isCastPlayer()) {
                mActionList.add(
                        new NotificationCompat.Action(R.drawable.ic_swop_active, "swap_active", mSwapIntent));
            } else {
                mActionList.add(
                        new NotificationCompat.Action(R.drawable.ic_swop_inactive, "swap_inactive", null));
            }
        }
    }

    @Override
    void createPausedState() {
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.btn_swap_buffering, View.GONE);
            mContentView.setViewVisibility(R.id.play, View.GONE);
            mContentView.setViewVisibility(R.id.stop, View.GONE);
            mContentView.setViewVisibility(R.id.pause, View.GONE);
            mContentView.setViewVisibility(R.id.btn_buffering, View.VISIBLE);
            mContentView.setViewVisibility(R.id.swap_active, View.GONE);
            mContentView.setViewVisibility(R.id.swap_inactive, View.VISIBLE);
        } else {
            // As in the plain stream builder, the paused state shows buffering, and its action
            // sends the stop intent.
            mActionList.add(
                    new NotificationCompat.Action(R.drawable.ic_loading, "buffering", mStopIntent));
        }
    }

    @Override
    void createFastForwardingState() {
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.btn_swap_buffering, View.GONE);
            mContentView.setViewVisibility(R.id.swap_active, View.GONE);
            mContentView.setViewVisibility(R.id.swap_inactive, View.VISIBLE);
        } else {
            mActionList.add(
                    new NotificationCompat.Action(R.drawable.ic_swop_inactive, "swap_inactive", null));
        }
    }

    @Override
    void addSpecialButtons() {
        // Only swap_active gets a click intent. swap_inactive has none, so tapping it does
        // nothing.
        mContentView.setOnClickPendingIntent(R.id.swap_active, mSwapIntent);
    }
}
