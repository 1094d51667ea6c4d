/*
 * Builds a fresh notification from the media session's current metadata each time a getter is
 * called. The getters differ only in the label and media button action of the single action, and
 * in whether the notification is ongoing. Both the action and dismissal send media button intents.
 * Because there is one action, index 0 in the compact view is that button.
 */
package de.jalriro.library.player.utils

import android.app.Notification
import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver
import de.jalriro.library.player.R

/**
 * The playback notification on the app's player channel: the current media with its controls,
 * pause (or stop, for a live stream) while playing and play otherwise.
 */
class PlayerNotification(private val context: Context, private val mediaSession: MediaSessionCompat) {

    /**
     * Both variants are ongoing; for a stream the button sends ACTION_STOP instead of
     * ACTION_PAUSE.
     */
    fun getPlayNotification(isAudioStream: Boolean): Notification =
        if (isAudioStream) build("Stop", PlaybackStateCompat.ACTION_STOP, true)
        else build("Pause", PlaybackStateCompat.ACTION_PAUSE, true)

    /**
     * The pause and stop notifications are built the same way: a Play button, not ongoing.
     */
    fun getPauseNotification(): Notification = build("Play", PlaybackStateCompat.ACTION_PLAY, false)

    fun getStopNotification(): Notification = build("Play", PlaybackStateCompat.ACTION_PLAY, false)

    private fun build(title: String, action: Long, ongoing: Boolean): Notification {
        // Metadata can be null before any item is set, and the title and text are then null as
        // well.
        val metadata = mediaSession.controller.metadata
        // The delete intent sends ACTION_STOP when the user dismisses the notification, which is
        // possible only while it is not ongoing.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(metadata?.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE))
            .setContentText(metadata?.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
            .setContentIntent(mediaSession.controller.sessionActivity)
            .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(ongoing)
            .addAction(R.drawable.ic_notification, title, MediaButtonReceiver.buildMediaButtonPendingIntent(context, action))
            .setStyle(MediaStyle().setMediaSession(mediaSession.sessionToken).setShowActionsInCompactView(0))
            .build()
    }

    companion object {
        /** The channel that the app creates for the player. */
        const val CHANNEL_ID = "de.obvolor.player.CHANNEL_ID"
        /**
         * StreamingService passes this id to startForeground, so each new notification replaces
         * the previous one.
         */
        const val NOTIFICATION_ID = 1
    }
}
