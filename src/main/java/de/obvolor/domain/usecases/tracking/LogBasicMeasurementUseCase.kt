/*
 * Suspending use case that logs one basic measurement, either a page identified by its title or a
 * media item by its id.
 */
package de.obvolor.domain.usecases.tracking

interface LogBasicMeasurementUseCase {
    suspend fun execute(basicMeasurement: BasicMeasurement)

    sealed class BasicMeasurement {
        data class Page(val title: String) : BasicMeasurement()
        data class Media(val id: String) : BasicMeasurement()
    }
}
