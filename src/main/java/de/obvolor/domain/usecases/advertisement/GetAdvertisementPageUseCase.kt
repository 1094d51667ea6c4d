/*
 * Suspends while it loads the advertisement page for display.
 */
package de.obvolor.domain.usecases.advertisement

import de.obvolor.domain.model.AdvertisementPage

interface GetAdvertisementPageUseCase {
    suspend fun execute(): AdvertisementPage
}
