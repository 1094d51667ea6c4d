/*
 * Passes the Firebase Cloud Messaging token to and from the shared preferences data source without
 * change.
 */
package de.obvolor.data.repository

import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.repositories.CopyFCMTokenRepository

class CopyFCMTokenRepositoryImpl(private val sharedPreferencesDataSource: SharedPreferencesDataSource) :
    CopyFCMTokenRepository {
    override fun getFCMToken(): String = sharedPreferencesDataSource.getFCMToken()

    override fun setFCMToken(token: String) = sharedPreferencesDataSource.setFCMToken(token)
}
