/*
 * Reads the FCM token by delegating to getFCMToken on the token repository.
 */
package de.obvolor.domain.usecases.fcmtoken

import de.obvolor.domain.repositories.CopyFCMTokenRepository

class GetFCMTokenUseCaseImpl(private val repository: CopyFCMTokenRepository) : GetFCMTokenUseCase {
    override fun execute(): String = repository.getFCMToken()
}
