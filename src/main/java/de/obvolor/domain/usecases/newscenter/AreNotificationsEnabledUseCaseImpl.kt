/*
 * Reports whether notifications are enabled for a channel id by forwarding the query unchanged to
 * the news center repository.
 */
package de.obvolor.domain.usecases.newscenter

import de.obvolor.domain.repositories.NewsCenterRepository

class AreNotificationsEnabledUseCaseImpl(
    private val newsCenterRepository: NewsCenterRepository,
) : AreNotificationsEnabledUseCase {
    override fun execute(channelId: String): Boolean {
        return newsCenterRepository.areNotificationsEnabled(channelId)
    }
}
