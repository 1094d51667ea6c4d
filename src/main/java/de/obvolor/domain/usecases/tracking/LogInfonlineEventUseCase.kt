/*
 * Logs a tracking event with an optional category, comment and custom parameters, each of which
 * defaults to null.
 */
package de.obvolor.domain.usecases.tracking

import de.obvolor.domain.repositories.TrackingRepository

interface LogInfonlineEventUseCase {
    fun execute(
        event: TrackingRepository.InfolineEvents,
        category: String? = null,
        comment: String? = null,
        customParams: Map<String, String>? = null
    )
}
