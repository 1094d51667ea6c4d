/*
 * Marks the advertisement as shown by delegating straight to the advertisement repository.
 */
package de.obvolor.domain.usecases.advertisement

import de.obvolor.domain.repositories.AdvertisementRepository

class SetAdvertisementAsShownUseCaseImpl(private val repository: AdvertisementRepository) : SetAdvertisementAsShownUseCase {
    override fun execute() = repository.setAdvertisementAsShown()
}
