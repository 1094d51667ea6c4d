/*
 * Sets a topic subscription by passing topic and flag unchanged to the repository, suspending
 * until that repository call completes.
 */
package de.obvolor.domain.usecases.newscenter

import de.obvolor.domain.repositories.NewsCenterRepository

class SubscribeToTopicUseCaseImpl(
    private val newsCenterRepository: NewsCenterRepository,
) : SubscribeToTopicUseCase {
    override suspend fun execute(topic: String, isEnabled: Boolean) {
        newsCenterRepository.subscribeToTopic(topic, isEnabled)
    }
}
