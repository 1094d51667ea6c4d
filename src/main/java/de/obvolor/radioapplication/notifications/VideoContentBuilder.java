/*
 * Provides the notification content for video playback, reusing the player_notification layout.
 * Unlike the radio stream builder it offers pause while playing. In the paused state it defers to
 * ContentViewBuilder's createStandardInactiveState with the play intent; the other state hooks add
 * nothing.
 */
package de.obvolor.radioapplication.notifications;

import android.app.PendingIntent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import de.obvolor.radioapplication.R;

class VideoContentBuilder extends ContentViewBuilder {


    VideoContentBuilder(int playbackState, String contentType, String pkg, String headline, PendingIntent playIntent,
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
    void createFastForwardingState() {
    }

    @Override
    void createStoppedState() {
    }

    @Override
    void createPlayingState() {
        // Below 24 the pause view is shown and stop hidden. From 24 a single pause action sends
        // mPauseIntent, which the manager's receiver turns into pause().
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.pause, View.VISIBLE);
            mContentView.setViewVisibility(R.id.stop, View.GONE);
        } else {
            mActionList.add(
                    new NotificationCompat.Action(R.drawable.ic_pause, "pause", mPauseIntent));
        }
    }

    @Override
    void createPausedState() {
        createStandardInactiveState(mPlayIntent);
    }

    @Override
    void addSpecialButtons() {
    }
}
