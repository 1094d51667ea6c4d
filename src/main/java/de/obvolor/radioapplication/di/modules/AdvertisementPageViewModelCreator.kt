/*
 * Function object that builds an AdvertisementViewModel from three use cases it holds. As a () ->
 * AdvertisementViewModel, it can be passed wherever a no-argument factory for that view model is
 * expected.
 */
package de.obvolor.radioapplication.di.modules

import de.obvolor.domain.usecases.advertisement.GetAdvertisementPageUseCase
import de.obvolor.domain.usecases.advertisement.SetAdvertisementAsShownUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementViewModel

internal class AdvertisementPageViewModelCreator(
    private val getAdvertisementPageUseCase: GetAdvertisementPageUseCase,
    private val setAdvertisementAsShownUseCase: SetAdvertisementAsShownUseCase,
    private val logBasicMeasurementUseCase: LogBasicMeasurementUseCase
) : () -> AdvertisementViewModel {
    /**
     * Each call builds a new view model, and every one shares the same three use-case instances.
     */
    override fun invoke(): AdvertisementViewModel = AdvertisementViewModel(
        getAdvertisementPageUseCase,
        setAdvertisementAsShownUseCase,
        logBasicMeasurementUseCase
    )
}
