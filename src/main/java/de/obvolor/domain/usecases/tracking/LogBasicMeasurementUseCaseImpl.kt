/*
 * Logs a basic measurement according to its kind. A page measurement is logged by its title and a
 * media measurement by its id, each through the tracking repository.
 */
package de.obvolor.domain.usecases.tracking

import de.obvolor.domain.repositories.TrackingRepository

class LogBasicMeasurementUseCaseImpl(private val trackingRepository: TrackingRepository) :
    LogBasicMeasurementUseCase {
    override suspend fun execute(basicMeasurement: LogBasicMeasurementUseCase.BasicMeasurement) =
        when (basicMeasurement) {
            is LogBasicMeasurementUseCase.BasicMeasurement.Page -> trackingRepository.logPage(basicMeasurement.title)
            is LogBasicMeasurementUseCase.BasicMeasurement.Media -> trackingRepository.logMedia(basicMeasurement.id)
        }
}
