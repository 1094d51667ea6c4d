/*
 * Passes the event and its optional category, comment and parameters unchanged to the tracking
 * repository. The interface supplies the null defaults, because an override cannot declare default
 * values.
 */
package de.obvolor.domain.usecases.tracking

import de.obvolor.domain.repositories.TrackingRepository

class LogInfonlineEventUseCaseImpl(private val trackingRepository: TrackingRepository) :
    LogInfonlineEventUseCase {
    override fun execute(
        event: TrackingRepository.InfolineEvents,
        category: String?,
        comment: String?,
        customParams: Map<String, String>?
    ) = trackingRepository.logInfonlineEvent(event, category, comment, customParams)
}
