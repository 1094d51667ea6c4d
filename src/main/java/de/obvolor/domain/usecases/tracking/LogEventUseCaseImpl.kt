/*
 * Fulfils LogEventUseCase by passing each event name and bundle straight to the tracking
 * repository's Firebase event logging.
 */
package de.obvolor.domain.usecases.tracking

import android.os.Bundle
import de.obvolor.domain.repositories.TrackingRepository

class LogEventUseCaseImpl(private val trackingRepository: TrackingRepository) : LogEventUseCase {
    override fun execute(eventName: String, bundle: Bundle) {
        trackingRepository.logFirebaseEvent(eventName, bundle)
    }
}
