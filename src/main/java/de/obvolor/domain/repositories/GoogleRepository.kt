/*
 * Checks Google Play services availability and reports failure through one of the two nested
 * throwable types.
 */
package de.obvolor.domain.repositories

interface GoogleRepository {
    data class GooglePlayResolvableException(val result: Int) : Throwable()

    object GooglePlayNotAvailable : Throwable()

    @Throws(GooglePlayResolvableException::class, GooglePlayNotAvailable::class)
    fun checkGooglePlayServices()
}
