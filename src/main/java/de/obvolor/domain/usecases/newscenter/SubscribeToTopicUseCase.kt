/*
 * Contract for turning a news center topic subscription on or off.
 */
package de.obvolor.domain.usecases.newscenter

interface SubscribeToTopicUseCase {
    suspend fun execute(topic: String, isEnabled: Boolean)
}
