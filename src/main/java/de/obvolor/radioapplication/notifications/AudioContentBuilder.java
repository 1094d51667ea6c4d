/*
 * Builds notification controls for plain audio items on the standard player layout. While playing
 * it offers stop instead of pause. A paused state is shown like buffering, with a buffering
 * control wired to the stop intent. All other states keep only what the base class sets up.
 */
package de.obvolor.radioapplication.notifications;

import android.app.PendingIntent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import de.obvolor.radioapplication.R;

class AudioContentBuilder extends ContentViewBuilder {

    AudioContentBuilder(int state, String packageName, String title, String artist,
                        PendingIntent playIntent, PendingIntent stopIntent, PendingIntent pauseIntent)
    {
        super(state, packageName, title, artist, playIntent, stopIntent, pauseIntent);
        init();
    }

    @Override
    RemoteViews createContentView(String packageName) {
        return new RemoteViews(packageName, R.layout.player_notification);
    }

    @Override
    void createPlayingState() {
        // The base class already hid play and buffering, so showing stop and hiding pause leaves
        // stop as the only visible control.
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.pause, View.GONE);
            mContentView.setViewVisibility(R.id.stop, View.VISIBLE);
        }
        else {
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_stop, "stop", mStopIntent));
        }
    }

    @Override
    void createStoppedState() { }

    @Override
    void createPausedState() {
        // All four buttons are set here because the base switch applies no visibility of its own
        // for the paused state.
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.play, View.GONE);
            mContentView.setViewVisibility(R.id.stop, View.GONE);
            mContentView.setViewVisibility(R.id.pause, View.GONE);
            mContentView.setViewVisibility(R.id.btn_buffering, View.VISIBLE);
        }
        else {
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_loading, "buffering", mStopIntent));
        }
    }

    @Override
    void addSpecialButtons() { }

    @Override
    void createBufferingState() { }

    @Override
    void createFastForwardingState() { }

    @Override
    void createSkippingState() { }
}
