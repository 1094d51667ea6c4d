/*
 * Checks the connection to Google Play services and reports any problem through one of the two
 * declared exceptions.
 */
package de.obvolor.data.source.google

import de.obvolor.domain.repositories.GoogleRepository

interface GooglePlayServicesDataSource {
    @Throws(GoogleRepository.GooglePlayResolvableException::class, GoogleRepository.GooglePlayNotAvailable::class)
    fun checkPlayServiceConnection()
}
