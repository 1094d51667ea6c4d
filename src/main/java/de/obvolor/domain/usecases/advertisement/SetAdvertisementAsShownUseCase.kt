/*
 * Records that the advertisement has been shown and returns no value.
 */
package de.obvolor.domain.usecases.advertisement

interface SetAdvertisementAsShownUseCase {
    fun execute()
}
