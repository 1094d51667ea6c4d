/*
 * Receives Firebase Cloud Messaging callbacks and turns incoming messages into a system
 * notification. New registration tokens are handed to setFCMTokenUseCase. onMessageReceived
 * normalizes the data keys, checks that the message has a notification payload, a body and a url,
 * and resolves the url to open. It passes these to sendNotification, which posts a notification
 * whose tap opens RadioActivity with the url and message id as extras. Exceptions raised along
 * that path are caught and passed to Extensions.throwOrRecord.
 */
package de.obvolor.radioapplication.features.services.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Patterns
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.usecases.fcmtoken.SetFCMTokenUseCase
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.features.RadioActivity
import de.obvolor.radioapplication.features.RadioApplication
import javax.inject.Inject

class NotificationService : FirebaseMessagingService() {

    @Inject
    lateinit var setFCMTokenUseCase: SetFCMTokenUseCase

    companion object {
        /**
         * Fixed notification id: posting again with the same id replaces the notification already
         * shown, so only the latest message stays visible.
         */
        const val NOW_PLAYING_NOTIFICATION = 20002

        val TAG = NotificationService::class.java.name
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit use case is set before any callback
        // can read it.
        injectDependencies(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        setFCMTokenUseCase.execute(token)
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = mutableMapOf<String, String>()
        // Keys are lowercased so a sender's "URL" or "Url" still matches the "url" lookups below;
        // if two keys differ only in case, the one iterated last wins.
        remoteMessage.data.entries.associateTo(data) { it.key.lowercase() to it.value }
        try {
            if (remoteMessage.notification == null) {
                // Data-only messages stop here; the exception is caught below and no notification
                // is posted.
                throw Exception("Message rejected: doesn't have notification ")
            }

            if (data["url"] == null) {
                Extensions.throwOrRecord(Exception("Message rejected: doesn't have url"))
            }

            val url = data["url"]?.takeIf { Patterns.WEB_URL.matcher(it).matches() }

            if (url == null) {
                Extensions.throwOrRecord(Exception("Message rejected: url invalid ${data["url"]}"))
            }

            val body = remoteMessage.notification!!.body
                ?: throw Exception("Message rejected: doesn't have notification body")

            // Missing or invalid urls fall back to the default page; urls without scheme get https
            val urlLoaded = data["url"].let {
                if (it == null) {
                    return@let "https://www.station.example/"
                }
                it.takeIf { url -> Patterns.WEB_URL.matcher(url).matches() }.let { url ->
                    if (url == null) {
                        return@let "https://www.station.example/"
                    }
                    if(!(URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url))) {
                        return@let "https://${url}"
                    }

                    url
                }
            }

            sendNotification(
                remoteMessage.notification?.title,
                body,
                urlLoaded,
                data["google.message_id"]
            )
        } catch (e: Throwable) {
            Extensions.throwOrRecord(e)
        }
    }

    private fun sendNotification(
        messageTitle: String?,
        messageBody: String,
        url: String,
        messageId: String?
    ) {
        // MAIN plus LAUNCHER with NEW_TASK starts RadioActivity like a launcher tap, even though a
        // service has no activity task; url and message id travel as extras.
        val intent = Intent(this, RadioActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("url", url)
            putExtra("google.message_id", messageId)
        }

        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone;
        // the two bit flags do not overlap, so adding them equals or-ing them.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 is shared by every message, so FLAG_UPDATE_CURRENT replaces the extras of
        // the existing PendingIntent with this message's url and id.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, flags)
        val notificationBuilder = NotificationCompat.Builder(this, "de.obvolor.domain.notifications.NEWS")
            .setLargeIcon((ContextCompat.getDrawable(this, R.mipmap.ic_launcher)!!).toBitmap())
            .setSmallIcon(R.drawable.ic_notification)
            .setContentText(messageBody)

        if(messageTitle != null) {
            notificationBuilder.setContentTitle(messageTitle)
        }

        notificationBuilder
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(NOW_PLAYING_NOTIFICATION, notificationBuilder.build())
    }

    private fun injectDependencies(context: Context) {
        (context.applicationContext as RadioApplication)
            .appComponent.inject(this)
    }
}
