/*
 * Gets and sets the FCM token for the app as a plain string.
 */
package de.obvolor.domain.repositories

interface CopyFCMTokenRepository {

    fun getFCMToken(): String

    fun setFCMToken(token: String)
}
