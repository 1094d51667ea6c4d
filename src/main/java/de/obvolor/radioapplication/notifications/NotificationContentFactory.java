/*
 * Selects the notification builder that matches a media type string, runs it, and then hands out
 * its content view and action list. initContent must be called first, because until then both
 * getters dereference a null builder field. Each call replaces the previous builder, so the
 * getters always reflect the last state and type passed in.
 */
package de.obvolor.radioapplication.notifications;

import android.app.PendingIntent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.List;

class NotificationContentFactory {

    private ContentViewBuilder mContentViewBuilder;

    void initContent(int state, String mediaType, String packageName, String title, String artist,
                     PendingIntent playIntent, PendingIntent stopIntent, PendingIntent pauseIntent,
                     PendingIntent forwardIntent, PendingIntent plusThirtyIntent, PendingIntent minusTenIntent) {
        // Use the media type to switch between the factories and their definitions
        switch (mediaType) {
            case "mediaSwapRadioStream":
                mContentViewBuilder = new SwapRadiostreamContentBuilder(state, packageName, title, artist,
                        playIntent, stopIntent, pauseIntent, forwardIntent);
                break;
            case "mediaPodcastEpisode":
                mContentViewBuilder = new PodcastContentBuilder(state, packageName, title, artist,
                        playIntent, stopIntent, pauseIntent, plusThirtyIntent, minusTenIntent);
                break;
            case "mediaVideo":
                mContentViewBuilder = new VideoContentBuilder(state, packageName, title, artist,
                        playIntent, stopIntent, pauseIntent);
                break;
            case "mediaVideoLive":
                mContentViewBuilder = new VideoLiveContentBuilder(state, packageName, title, artist,
                        playIntent, stopIntent, pauseIntent);
                break;
            case "mediaAudioNews":
                mContentViewBuilder = new AudioNewsContentBuilder(state, packageName, title, artist,
                        playIntent, stopIntent, pauseIntent);
                break;
            case "mediaAudio":
                mContentViewBuilder = new AudioContentBuilder(state, packageName, title, artist,
                        playIntent, stopIntent, pauseIntent);
                break;
            // Unknown types fall through into the radio stream case, so for example "mediaUnknown"
            // gets a RadiostreamContentBuilder.
            default:
                // radio stream as standard
            case "mediaRadioStream":
                mContentViewBuilder = new RadiostreamContentBuilder(state, packageName, title, artist,
                        playIntent, stopIntent, pauseIntent);
                break;
        }
    }

    /**
     * This is null from API 24, since the builders only create a view below that version.
     */
    RemoteViews getContentView() {
        return mContentViewBuilder.getmContentView();
    }

    List<NotificationCompat.Action> getActionList() {
        return mContentViewBuilder.getActionList();
    }
}
