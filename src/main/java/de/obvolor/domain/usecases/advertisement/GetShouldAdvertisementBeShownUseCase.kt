/*
 * Contract for asking whether an advertisement should be shown right now.
 */
package de.obvolor.domain.usecases.advertisement

interface GetShouldAdvertisementBeShownUseCase {
    fun execute(): Boolean
}
