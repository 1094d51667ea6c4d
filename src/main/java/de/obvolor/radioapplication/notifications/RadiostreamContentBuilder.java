/*
 * Provides the plain radio stream variant of the notification content, using the
 * player_notification layout. Through ContentViewBuilder's state hooks it either changes view
 * visibility in that layout (below API 24) or adds actions to mActionList (API 24 and later); most
 * hooks add nothing.
 */
package de.obvolor.radioapplication.notifications;

import android.app.PendingIntent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import de.obvolor.radioapplication.R;

class RadiostreamContentBuilder extends ContentViewBuilder {

    RadiostreamContentBuilder(int playbackState, String contentType, String pkg, String headline, PendingIntent playIntent,
                              PendingIntent stopIntent, PendingIntent pauseIntent) {
        super(playbackState, contentType, pkg, headline, playIntent, stopIntent, pauseIntent);
        init();
    }

    @Override
    RemoteViews createContentView(String pkg) {
        return new RemoteViews(pkg, R.layout.player_notification);
    }

    @Override
    void createBufferingState() {
    }

    @Override
    void createSkippingState() {
    }

    @Override
    void createStoppedState() {
    }

    @Override
    void createPlayingState() {

        // A live stream is stopped rather than paused. Below 24 the pause view is hidden and stop
        // is shown; from 24 a single stop action is added.
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.pause, View.GONE);
            mContentView.setViewVisibility(R.id.stop, View.VISIBLE);
        } else {
            mActionList.add(
                    new NotificationCompat.Action(R.drawable.ic_stop, "stop", mStopIntent));
        }
    }

    @Override
    void createPausedState() {
        // The paused state shows a buffering indicator. On 24 and later the loading action still
        // sends the stop intent, so tapping it stops playback.
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.play, View.GONE);
            mContentView.setViewVisibility(R.id.stop, View.GONE);
            mContentView.setViewVisibility(R.id.pause, View.GONE);
            mContentView.setViewVisibility(R.id.btn_buffering, View.VISIBLE);
        } else {
            mActionList.add(
                    new NotificationCompat.Action(R.drawable.ic_loading, "buffering", mStopIntent));
        }
    }

    @Override
    void createFastForwardingState() {
    }

    @Override
    void addSpecialButtons() {
    }
}
