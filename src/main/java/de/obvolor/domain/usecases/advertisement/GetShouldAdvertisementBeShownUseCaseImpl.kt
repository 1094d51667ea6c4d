/*
 * Answers the advertisement check by returning the repository's flag directly, adding no logic or
 * caching of its own.
 */
package de.obvolor.domain.usecases.advertisement

import de.obvolor.domain.repositories.AdvertisementRepository

class GetShouldAdvertisementBeShownUseCaseImpl(
    private val advertisementRepository: AdvertisementRepository
) : GetShouldAdvertisementBeShownUseCase {

    override fun execute(): Boolean {
        return advertisementRepository.shouldAdvertisementBeShown
    }
}
