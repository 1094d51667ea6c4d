/*
 * Builds the view model factory for content pages: Dagger calls the one provider with three page
 * lookups, element fetching, media lookup, history and three logging use cases, and the result
 * wraps a ContentViewModelProvider holding all nine. The generated
 * MediaModule_ProvidePageViewModelProviderFactory calls it and rejects a null result.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import de.obvolor.domain.usecases.FetchElementUseCase
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase
import de.obvolor.domain.usecases.media.GetMediaUseCase
import de.obvolor.domain.usecases.page.GetPageUseCaseById
import de.obvolor.domain.usecases.page.GetPageUseCaseByType
import de.obvolor.domain.usecases.page.GetPageUseCaseByUid
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase
import de.obvolor.radioapplication.di.scopes.CatalogueScope
import de.obvolor.radioapplication.utils.ViewModelFactory

/**
 * Has no constructor arguments, so unlike HistoryModule it carries no state.
 */
@Module
class MediaModule {

    @Provides
    @CatalogueScope
    fun providePageViewModelProvider(
        getPageUseCaseByUid: GetPageUseCaseByUid,
        getPageUseCaseByType: GetPageUseCaseByType,
        getPageUseCaseById: GetPageUseCaseById,
        fetchElementUseCase: FetchElementUseCase,
        getMediaUseCase: GetMediaUseCase,
        addMediaToHistoryUseCase: AddMediaToHistoryUseCase,
        logEventUseCase: LogEventUseCase,
        logInfonlineEventUseCase: LogInfonlineEventUseCase,
        logBasicMeasurementUseCase: LogBasicMeasurementUseCase
    ): ViewModelProvider.Factory = ViewModelFactory(
        ContentViewModelProvider(
            getPageUseCaseByUid,
            getPageUseCaseByType,
            getPageUseCaseById,
            fetchElementUseCase,
            getMediaUseCase,
            addMediaToHistoryUseCase,
            logEventUseCase,
            logInfonlineEventUseCase,
            logBasicMeasurementUseCase
        )
    )
}
