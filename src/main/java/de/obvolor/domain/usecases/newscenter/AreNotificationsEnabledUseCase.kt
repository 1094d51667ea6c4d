/*
 * Tells whether notifications are enabled for the given notification channel id.
 */
package de.obvolor.domain.usecases.newscenter

interface AreNotificationsEnabledUseCase {
    fun execute(channelId: String): Boolean
}
