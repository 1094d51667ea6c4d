/*
 * Returns the stored FCM token string without suspending.
 */
package de.obvolor.domain.usecases.fcmtoken

interface GetFCMTokenUseCase {
    fun execute(): String
}
