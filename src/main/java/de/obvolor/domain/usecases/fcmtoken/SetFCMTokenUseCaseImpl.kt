/*
 * Stores the FCM token by passing it unchanged to the token repository.
 */
package de.obvolor.domain.usecases.fcmtoken

import de.obvolor.domain.repositories.CopyFCMTokenRepository

class SetFCMTokenUseCaseImpl(private val repository: CopyFCMTokenRepository) : SetFCMTokenUseCase {
    override fun execute(token: String) = repository.setFCMToken(token)
}
