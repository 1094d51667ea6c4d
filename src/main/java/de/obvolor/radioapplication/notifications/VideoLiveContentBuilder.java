/*
 * Supplies the live-video variant of the player notification content. The content view is inflated
 * from the player_notification layout. Only the playing and paused states do anything: below API
 * 24 they switch button visibility inside that custom layout, and on API 24 and above they append
 * a NotificationCompat.Action to the shared mActionList instead. The other state hooks are empty,
 * so those states add nothing for this builder.
 */
package de.obvolor.radioapplication.notifications;

import android.app.PendingIntent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import de.obvolor.radioapplication.R;

class VideoLiveContentBuilder extends ContentViewBuilder {

    VideoLiveContentBuilder(int notificationId, String title, String artist, String imgUrl, PendingIntent contentIntent, PendingIntent playPauseIntent, PendingIntent stopIntent) {

        super(notificationId, title, artist, imgUrl, contentIntent, playPauseIntent, stopIntent);
        init();

    }


    @Override
    RemoteViews createContentView(String package_name) {
        return new RemoteViews(package_name, R.layout.player_notification);
    }

    @Override
    void createPlayingState() {
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.stop, View.VISIBLE);
            mContentView.setViewVisibility(R.id.pause, View.GONE);
        } else {
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_stop, "stop", mStopIntent));
        }
    }

    @Override
    void createPausedState() {
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.play, View.GONE);
            mContentView.setViewVisibility(R.id.stop, View.GONE);
            mContentView.setViewVisibility(R.id.pause, View.GONE);
            mContentView.setViewVisibility(R.id.btn_buffering, View.VISIBLE);
        } else {
            // The paused state shows a buffering icon whose tap fires the stop intent.
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_loading, "buffering", mStopIntent));
        }
    }

    @Override
    void createStoppedState() {
    }

    @Override
    void createBufferingState() {
    }

    @Override
    void addSpecialButtons() {
    }

    @Override
    void createSkippingState() {
    }

    @Override
    void createFastForwardingState() {
    }

}
