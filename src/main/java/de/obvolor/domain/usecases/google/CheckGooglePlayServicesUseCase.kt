/*
 * Runs a check of Google Play services and returns nothing to the caller.
 */
package de.obvolor.domain.usecases.google

interface CheckGooglePlayServicesUseCase {
    fun execute()
}
