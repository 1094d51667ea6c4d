/*
 * Stores the given FCM token string and returns nothing to the caller.
 */
package de.obvolor.domain.usecases.fcmtoken

interface SetFCMTokenUseCase {
    fun execute(token: String)
}
