/*
 * Builds notification controls for audio news on the standard player layout. Unlike plain audio,
 * it offers pause while playing and shows the regular play control when paused. Stopped,
 * buffering, fast-forwarding and skipping use the base class handling unchanged.
 */
package de.obvolor.radioapplication.notifications;

import android.app.PendingIntent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import de.obvolor.radioapplication.R;

class AudioNewsContentBuilder extends ContentViewBuilder {
    private static final String TAG = "AudioNewsContentBuilder";

    AudioNewsContentBuilder(int state, String packageName, String title, String artist,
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
        // The base class already hid play and buffering, so this leaves pause as the visible
        // control.
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.pause, View.VISIBLE);
            mContentView.setViewVisibility(R.id.stop, View.GONE);
        }
        else {
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_pause, "pause", mPauseIntent));
        }
    }

    @Override
    void createStoppedState() { }

    @Override
    void createPausedState() {
        // Reuses the stopped look: below API 24 only play is visible, and from API 24 a single
        // play action is added.
        createStandardInactiveState(mPlayIntent);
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
