/*
 * Runs the Google Play services check by delegating to the Google repository.
 */
package de.obvolor.domain.usecases.google

import de.obvolor.domain.repositories.GoogleRepository

class CheckGooglePlayServicesUseCaseImpl(private val repository: GoogleRepository) : CheckGooglePlayServicesUseCase {
    override fun execute() = repository.checkGooglePlayServices()
}
