package de.obvolor.data.source.system

import android.app.NotificationManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat

class NotificationManagerDataSourceImpl(private val notificationManagerCompat: NotificationManagerCompat) :
    NotificationManagerDataSource {

    override fun areNotificationsEnabled(channelId: String): Boolean {
        // Per-channel importance exists only from API 26; older versions rely on the app-wide
        // switch alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManagerCompat.getNotificationChannel(channelId)
            // Reports disabled if no channel with this id has been created; both the channel and the
            // app-wide switch must be on.
            channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
                    && notificationManagerCompat.areNotificationsEnabled()
        } else {
            notificationManagerCompat.areNotificationsEnabled()
        }
    }
}
