/*
 * Tells whether notifications are enabled for the given notification channel id.
 */
package de.obvolor.data.source.system

interface NotificationManagerDataSource {
    fun areNotificationsEnabled(channelId: String): Boolean
}
