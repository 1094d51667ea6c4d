/*
 * Gives the history screen a view model factory: Dagger passes the player and six use cases to the
 * provider below, and the returned factory builds HistoryViewModel from them plus the module's
 * title.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase
import de.obvolor.domain.usecases.history.GetHistoryPageUseCase
import de.obvolor.domain.usecases.media.GetMediaUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase
import de.obvolor.radioapplication.features.pages.history.HistoryViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory
import de.jalriro.library.player.DmhPlayer

/**
 * Takes a constructor argument, so the component must be handed an already built HistoryModule.
 */
@Module
class HistoryModule(private val defaultTitle: String) {

    /**
     * Unscoped: every request reruns this method and yields a new factory.
     */
    @Provides
    fun providePageViewModelProvider(
        player: DmhPlayer,
        getHistoryPageUseCase: GetHistoryPageUseCase,
        getMediaUseCase: GetMediaUseCase,
        addMediaToHistoryUseCase: AddMediaToHistoryUseCase,
        logEventUseCase: LogEventUseCase,
        logInfonlineEventUseCase: LogInfonlineEventUseCase,
        logBasicMeasurementUseCase: LogBasicMeasurementUseCase
    ): ViewModelProvider.Factory = ViewModelFactory {
        // Created inside the lambda, so each run makes a new view model.
        HistoryViewModel(
            defaultTitle,
            player,
            getHistoryPageUseCase,
            getMediaUseCase,
            addMediaToHistoryUseCase,
            logEventUseCase,
            logInfonlineEventUseCase,
            logBasicMeasurementUseCase
        )
    }
}
