/*
 * Loads the advertisement page by delegating to getAdvertisement on the advertisement repository,
 * with no logic of its own.
 */
package de.obvolor.domain.usecases.advertisement

import de.obvolor.domain.model.AdvertisementPage
import de.obvolor.domain.repositories.AdvertisementRepository

class GetAdvertisementPageUseCaseImpl(private val repository: AdvertisementRepository) : GetAdvertisementPageUseCase {
    override suspend fun execute(): AdvertisementPage = repository.getAdvertisement()
}
