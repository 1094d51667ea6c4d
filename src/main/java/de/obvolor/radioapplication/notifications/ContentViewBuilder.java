/*
 * Base for turning a playback state into a media notification's controls, with one of two outputs
 * depending on the Android version. Below API 24 it fills a custom RemoteViews layout: it sets
 * title and artist, wires the click intents and toggles which of the play, stop, pause and
 * buffering buttons are visible. From API 24 it leaves that view null and collects
 * NotificationCompat actions instead. Subclasses choose the layout and add per-state extras
 * through the abstract hooks. They must call init once, after their own fields are set, before the
 * getters are read.
 */
package de.obvolor.radioapplication.notifications;

import android.app.PendingIntent;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import de.obvolor.radioapplication.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentViewBuilder {
    private static final String TAG = "ContentViewBuilder";

    /**
     * One of the PlaybackStateCompat STATE_ constants. States without a case in init's switch,
     * such as STATE_NONE, get no state-specific buttons.
     */
    private final int mState;
    final PendingIntent mPlayIntent;
    final PendingIntent mStopIntent;
    final PendingIntent mPauseIntent;
    private final String mPackageName;
    private final String mTitle;
    private final String mArtist;

    /**
     * Only created below API 24. On newer versions it stays null, so code that runs there must not
     * touch it.
     */
    RemoteViews mContentView;
    /**
     * Actions accumulate in call order: the base class action comes first, then any the subclass
     * hook adds. The base class and the audio and podcast builders add entries only from API 24.
     */
    List<NotificationCompat.Action> mActionList = new ArrayList<>();

    ContentViewBuilder(int state, String packageName, String title, String artist,
                       PendingIntent playIntent, PendingIntent stopIntent, PendingIntent pauseIntent)
    {
        this.mPlayIntent = playIntent;
        this.mStopIntent = stopIntent;
        this.mPauseIntent = pauseIntent;
        this.mState = state;
        this.mTitle = title;
        this.mArtist = artist;
        this.mPackageName = packageName;
    }

    /**
     * This constructor does not call it because the hooks it invokes run subclass code. A subclass
     * that calls it after assigning its own fields, as the podcast builder does, lets those hooks
     * see them. Calling it twice appends every action a second time.
     */
    protected void init() {
        // Android version under Nougat
        if(Build.VERSION.SDK_INT < 24) {
            mContentView = createContentView(mPackageName);

            // init text views with given values
            mContentView.setTextViewText(R.id.title, mTitle);
            mContentView.setTextViewText(R.id.artist, mArtist);

            // set on click listeners
            mContentView.setOnClickPendingIntent(R.id.play, mPlayIntent); // play button
            mContentView.setOnClickPendingIntent(R.id.stop, mStopIntent); // stop button
            mContentView.setOnClickPendingIntent(R.id.pause, mPauseIntent); // pause button
            mContentView.setOnClickPendingIntent(R.id.btn_buffering, mStopIntent); // buffering button stops
            addSpecialButtons();
        }

        // Adjust the content view and the state for the given state
        switch (mState) {
            // Playing
            case PlaybackStateCompat.STATE_PLAYING:
                // Edit the content view
                if (Build.VERSION.SDK_INT < 24) {
                    mContentView.setViewVisibility(R.id.play, View.GONE);
                    mContentView.setViewVisibility(R.id.btn_buffering, View.GONE);
                }
                // Below API 24 the base has already hidden play and buffering. The hook decides
                // between showing pause or stop and, from API 24, adds the matching action.
                createPlayingState();
                break;
            // Stopped
            case PlaybackStateCompat.STATE_STOPPED:
                // Edit the content view
                createStandardInactiveState(mPlayIntent);
                createStoppedState();
                break;
            // Paused
            case PlaybackStateCompat.STATE_PAUSED:
                // There is no base handling here, so each subclass decides what paused looks like.
                // For example, the audio builder shows buffering while the news builder shows
                // play.
                createPausedState();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                if (Build.VERSION.SDK_INT < 24) {
                    mContentView.setViewVisibility(R.id.play, View.GONE);
                    mContentView.setViewVisibility(R.id.stop, View.GONE);
                    mContentView.setViewVisibility(R.id.pause, View.GONE);
                    mContentView.setViewVisibility(R.id.btn_buffering, View.VISIBLE);
                }
                else {
                    mActionList.add(new NotificationCompat.Action(R.drawable.ic_loading, "buffering", mStopIntent));
                }
                createBufferingState();
                break;
            case PlaybackStateCompat.STATE_FAST_FORWARDING:
                createStandardInactiveState(mPlayIntent);
                createFastForwardingState();
                break;
            case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                if (Build.VERSION.SDK_INT < 24) {
                    mContentView.setViewVisibility(R.id.play, View.GONE);
                    mContentView.setViewVisibility(R.id.stop, View.VISIBLE);
                    mContentView.setViewVisibility(R.id.pause, View.GONE);
                    mContentView.setViewVisibility(R.id.btn_buffering, View.GONE);
                }
                else {
                    mActionList.add(new NotificationCompat.Action(R.drawable.ic_stop, "stop", mStopIntent));
                }
                createSkippingState();
                break;
        }
    }

    /**
     * Shared by the stopped and fast-forwarding cases and by subclass paused states. It takes the
     * play intent as a parameter, and every caller here passes mPlayIntent.
     */
    void createStandardInactiveState(PendingIntent playIntent) {
        if (Build.VERSION.SDK_INT < 24) {
            mContentView.setViewVisibility(R.id.play, View.VISIBLE);
            mContentView.setViewVisibility(R.id.stop, View.GONE);
            mContentView.setViewVisibility(R.id.pause, View.GONE);
            mContentView.setViewVisibility(R.id.btn_buffering, View.GONE);
        }
        else {
            mActionList.add(new NotificationCompat.Action(R.drawable.ic_play, "play", playIntent)); // play button
        }
    }

    List<NotificationCompat.Action> getActionList() {
        return mActionList;
    }

    RemoteViews getmContentView() {
        return mContentView;
    }

    abstract RemoteViews createContentView(String packageName);
    abstract void createPlayingState();
    abstract void createStoppedState();
    abstract void createPausedState();
    abstract void createBufferingState();
    abstract void createFastForwardingState();
    abstract void createSkippingState();
    abstract void addSpecialButtons();

}
