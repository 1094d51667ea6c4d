/*
 * Holds shared string constants for notification message data and the news channel.
 */
package de.obvolor.radioapplication.utils

object GeneralConst {
    const val GOOGLE_MESSAGE_ID = "google.message_id"

    const val NOTIFICATION_URL = "url"
    const val NEWS_CHANNEL_ID = "de.obvolor.domain.notifications.NEWS"

}
