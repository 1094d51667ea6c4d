/*
 * Counts one more showing of the advertisement page by delegating to the increment method of the
 * advertisement repository.
 */
package de.obvolor.domain.usecases.advertisement

import de.obvolor.domain.repositories.AdvertisementRepository

class IncrementAdvertisementShownCounterUseCaseImpl(private val repository: AdvertisementRepository) : IncrementAdvertisementPageShownCounterUseCase {
    override fun execute() = repository.incrementAdvertisementPageShownCounter()
}
