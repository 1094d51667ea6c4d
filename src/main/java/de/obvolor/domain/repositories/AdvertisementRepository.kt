/*
 * Abstracts the advertisement source: whether to show one, loading its page, and recording that it
 * was shown.
 */
package de.obvolor.domain.repositories

import de.obvolor.domain.model.AdvertisementPage

interface AdvertisementRepository {

    val shouldAdvertisementBeShown: Boolean

    suspend fun getAdvertisement(): AdvertisementPage

    fun incrementAdvertisementPageShownCounter()

    fun setAdvertisementAsShown()
}
