/*
 * Function object that builds a new UsercentricsViewModel from the permission-update and
 * advertisement-visibility use cases on each call, so it can be passed wherever a () ->
 * UsercentricsViewModel is expected.
 */
package de.obvolor.radioapplication.di.modules

import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase
import de.obvolor.domain.usecases.permissions.UpdatePermissionsUseCase
import de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsViewModel

internal class UsercentricsViewModelProvider(
    private val updatePermissionsUseCase: UpdatePermissionsUseCase,
    private val shouldAdvertisementBeShownUseCase: GetShouldAdvertisementBeShownUseCase

) : () -> UsercentricsViewModel {
    override fun invoke(): UsercentricsViewModel {
        return UsercentricsViewModel(updatePermissionsUseCase, shouldAdvertisementBeShownUseCase)
    }
}
