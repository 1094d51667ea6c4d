/*
 * Forwards the Play Services check to the data source and returns its result unchanged.
 */
package de.obvolor.data.repository

import de.obvolor.data.source.google.GooglePlayServicesDataSource
import de.obvolor.domain.repositories.GoogleRepository

class GoogleRepositoryImpl(private val googlePlayServicesDataSource: GooglePlayServicesDataSource) : GoogleRepository {
    override fun checkGooglePlayServices() = googlePlayServicesDataSource.checkPlayServiceConnection()
}
