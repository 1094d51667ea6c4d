/*
 * Contract for storing a list of Usercentrics service consents as permissions.
 */
package de.obvolor.domain.usecases.permissions

import com.usercentrics.sdk.UsercentricsServiceConsent

interface UpdatePermissionsUseCase {
    suspend fun execute(consents: List<UsercentricsServiceConsent>)
}
