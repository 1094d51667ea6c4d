/*
 * Hosts the ExoPlayerDMH inside a media browser service. onCreate builds the player from three
 * preference-backed repositories and a media session, then publishes the session token so browser
 * clients can connect. It also registers the service as the player's notification listener, and
 * each notification it receives is posted through startForeground. Intents reaching onStartCommand
 * are passed to the player, and onDestroy releases the player before the service itself. The
 * browse tree has a root and no children.
 */
package de.jalriro.library.player

import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import de.jalriro.library.player.repositories.MediaInfoRepository
import de.jalriro.library.player.repositories.QueueRepository
import de.jalriro.library.player.repositories.SettingsRepository
import de.jalriro.library.player.utils.PlayerNotification

/**
 * The playback service: it owns the player and its media session, which the app's DmhPlayer
 * reaches through a media browser, and keeps the playback notification in the foreground.
 */
class StreamingService : MediaBrowserServiceCompat(), ExoPlayerDMH.NotificationListener {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var player: ExoPlayerDMH

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayerDMH(
            this, MediaInfoRepository(this), SettingsRepository(this), QueueRepository(this),
            MediaSessionDMH(this, TAG)
        )
        // Clients connecting through a media browser receive this token, which ties them to the
        // player's media session.
        sessionToken = player.mediaSessionToken
        // From here on, each notification the player builds comes back through updateNotification.
        player.setNotificationListener(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_STICKY, a service that the system restarts gets a null intent, and
        // handleIntent receives that null as is.
        player.handleIntent(intent)
        return START_STICKY
    }

    /**
     * Each update calls startForeground again with the same id, which replaces the shown
     * notification instead of adding a second one.
     */
    override fun updateNotification(notification: Notification) =
        startForeground(PlayerNotification.NOTIFICATION_ID, notification)

    /**
     * Every client gets a root, whatever its package or uid, and the root id is TAG.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?) = BrowserRoot(TAG, null)

    /**
     * Children of any parent are sent at once as an empty list, so browsing finds nothing.
     */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) =
        result.sendResult(mutableListOf())

    override fun onDestroy() {
        // The player is torn down before the service's own onDestroy runs.
        player.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The fully qualified class name serves as both the media session tag and the browser root
         * id.
         */
        val TAG: String = StreamingService::class.java.name
    }
}
