/*
 * Builds podcast notification controls, adding minus and plus time controls bound to the minus-ten
 * and plus-thirty intents alongside the base play, pause and stop handling. Below API 24 the
 * podcast layout carries its own minus and plus buttons, which are wired once in
 * addSpecialButtons. From API 24 most state hooks append timeminus and timeplus actions after
 * whatever action the base class added. When paused, for example, this gives play, timeminus,
 * timeplus.
 */
package de.obvolor.radioapplication.notifications;

import android.app.PendingIntent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import de.obvolor.radioapplication.R;

class PodcastContentBuilder extends ContentViewBuilder{

    private static final String TAG = "PodcastContentBuilder";
    private final PendingIntent mPlusThirtyIntent;
    private final PendingIntent mMinusTenIntent;

    PodcastContentBuilder(int state, String packageName, String title,
                          String artist, PendingIntent playIntent, PendingIntent stopIntent,
                          PendingIntent pauseIntent, PendingIntent plusThirtyIntent, PendingIntent minusTenIntent) {
        super(state, packageName, title, artist, playIntent, stopIntent, pauseIntent);
        // save parameters
        this.mPlusThirtyIntent = plusThirtyIntent;
        this.mMinusTenIntent = minusTenIntent;

        // init the content view
        init();
    }

    @Override
    void addSpecialButtons() {
        mContentView.setOnClickPendingIntent(R.id.time_minus, mMinusTenIntent);
        mContentView.setOnClickPendingIntent(R.id.time_plus, mPlusThirtyIntent);
    }

    @Override
    RemoteViews createContentView(String packageName) {
        return new RemoteViews(packageName, R.layout.podcastplayer_notification);
    }

    @Override
    void createPlayingState() {
        if (Build.VERSION.SDK_INT < 24) {
            // Edit the content view
            mContentView.setViewVisibility(R.id.pause, View.VISIBLE);
            mContentView.setViewVisibility(R.id.stop, View.GONE);
        }
        else {
            // The base class adds no action for playing, so the order here is pause, timeminus,
            // timeplus.
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_pause, "pause", mPauseIntent));
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeminus, "timeminus", mMinusTenIntent));
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeplus, "timeplus", mPlusThirtyIntent));
        }
    }

    @Override
    void createStoppedState() {
        // Below API 24 the layout buttons bound in addSpecialButtons remain in place, so only
        // newer versions need these actions.
        if (Build.VERSION.SDK_INT >= 24) {
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeminus, "timeminus", mMinusTenIntent));
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeplus, "timeplus", mPlusThirtyIntent));
        }
    }

    @Override
    void createPausedState() {
        createStandardInactiveState(mPlayIntent);
        if (Build.VERSION.SDK_INT >= 24) {
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeminus, "timeminus", mMinusTenIntent));
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeplus, "timeplus", mPlusThirtyIntent));
        }
    }

    @Override
    void createBufferingState() {
        if (Build.VERSION.SDK_INT >= 24) {
            // The base class has already added the buffering action, and these two actions carry
            // no intent in this state.
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeminus, "timeminus", null));
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeplus, "timeplus", null));
        }
    }

    @Override
    void createFastForwardingState() {
        if (Build.VERSION.SDK_INT >= 24) {
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeminus, "timeminus", mMinusTenIntent));
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_timeplus, "timeplus", mPlusThirtyIntent));
        }
    }

    @Override
    void createSkippingState() {

    }
}
