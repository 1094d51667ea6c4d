/*
 * Raises by one the count of times the advertisement page was shown.
 */
package de.obvolor.domain.usecases.advertisement

interface IncrementAdvertisementPageShownCounterUseCase {
    fun execute()
}
