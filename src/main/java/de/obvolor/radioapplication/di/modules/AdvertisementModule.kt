/*
 * Binds the advertisement feature into Dagger as one chain: DataDao and
 * SharedPreferencesDataSource build AdvertisementRepository, the repository builds four use cases,
 * and two of those plus the tracking use case build a qualified ViewModel factory through
 * AdvertisementPageViewModelCreator. None of the provider methods carry a scope annotation. Dagger
 * therefore calls them again for every injection request, and each consumer gets its own
 * repository and use case instances.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.obvolor.data.repository.AdvertisementRepositoryImpl
import de.obvolor.data.source.db.DataDao
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.repositories.AdvertisementRepository
import de.obvolor.domain.usecases.advertisement.GetAdvertisementPageUseCase
import de.obvolor.domain.usecases.advertisement.GetAdvertisementPageUseCaseImpl
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCaseImpl
import de.obvolor.domain.usecases.advertisement.IncrementAdvertisementPageShownCounterUseCase
import de.obvolor.domain.usecases.advertisement.IncrementAdvertisementShownCounterUseCaseImpl
import de.obvolor.domain.usecases.advertisement.SetAdvertisementAsShownUseCase
import de.obvolor.domain.usecases.advertisement.SetAdvertisementAsShownUseCaseImpl
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.radioapplication.utils.ViewModelFactory

import javax.inject.Named

/**
 * Dagger module to provide the [AdvertisementRepository] [GetShouldAdvertisementBeShownUseCaseImpl]
 * [IncrementAdvertisementShownCounterUseCaseImpl], [GetAdvertisementPageUseCaseImpl], [SetAdvertisementAsShownUseCaseImpl]
 */
@Module
class AdvertisementModule {

    /**
     * The shared-preferences source is app-scoped in AndroidModule. So although a new repository
     * is built for each injection, all of them read and write the same preferences object.
     */
    @Provides
    internal fun providesAdvertisementRepository(dataDao: DataDao, sharedPreferencesDataSource: SharedPreferencesDataSource) : AdvertisementRepository =
            AdvertisementRepositoryImpl(dataDao, sharedPreferencesDataSource)

    @Provides
    internal fun providesShouldAdvertisementPageBeShownUseCase(advertisementRepository: AdvertisementRepository) : GetShouldAdvertisementBeShownUseCase =
            GetShouldAdvertisementBeShownUseCaseImpl(advertisementRepository)

    /**
     * Injection sites must request the IncrementAdvertisementPageShownCounterUseCase interface,
     * which this binding maps to IncrementAdvertisementShownCounterUseCaseImpl.
     */
    @Provides
    internal fun providesIncrementAdvertisementCounterUseCase(advertisementRepository: AdvertisementRepository) : IncrementAdvertisementPageShownCounterUseCase =
            IncrementAdvertisementShownCounterUseCaseImpl(advertisementRepository)

    @Provides
    internal fun providesAdvertisementPageUseCase(advertisementRepository: AdvertisementRepository) : GetAdvertisementPageUseCase =
            GetAdvertisementPageUseCaseImpl(advertisementRepository)

    @Provides
    internal fun providesSetAdvertisementAsShwonUseCase(advertisementRepository: AdvertisementRepository) : SetAdvertisementAsShownUseCase =
            SetAdvertisementAsShownUseCaseImpl(advertisementRepository)


    /**
     * The Named qualifier keeps this factory apart from the unqualified ViewModelProvider.Factory
     * in AgofModule, and injection sites must use the same qualifier. Without it, Dagger would see
     * two bindings for one type if both modules are installed in the same component. Only the page
     * use case and the mark-as-shown use case reach the ViewModel creator, together with the
     * tracking use case.
     */
    @Provides
    @Named("Advertisement")
    fun providePageViewModelProvider(getAdvertisementPageUseCase: GetAdvertisementPageUseCase,
                                     setAdvertisementAsShownUseCase: SetAdvertisementAsShownUseCase,
                                     logBasicMeasurementUseCase: LogBasicMeasurementUseCase): ViewModelProvider.Factory {
        val advertisementViewModelCreator = AdvertisementPageViewModelCreator(
                getAdvertisementPageUseCase,
                setAdvertisementAsShownUseCase, logBasicMeasurementUseCase)
        return ViewModelFactory(advertisementViewModelCreator)
    }


}
