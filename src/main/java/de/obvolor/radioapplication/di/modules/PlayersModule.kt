/*
 * Supplies the player screen's view-model factory along with the in-app rating pieces it needs.
 * The rating repository wraps the shared-preferences data source, and both rating use cases are
 * built on it. Those use cases, the player and the tracking, history and media use cases are
 * captured by a lambda that constructs PlayerViewModel. The provider methods are unscoped, so
 * every request yields new objects.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.obvolor.data.repository.InAppRatingRepositoryImpl
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.domain.repositories.InAppRatingRepository
import de.obvolor.domain.usecases.history.GetLastMediaUseCase
import de.obvolor.domain.usecases.inAppRating.CheckForInAppReviewVisibilityUseCase
import de.obvolor.domain.usecases.inAppRating.CheckForInAppReviewVisibilityUseCaseImpl
import de.obvolor.domain.usecases.inAppRating.SetInAppReviewAsShownUseCase
import de.obvolor.domain.usecases.inAppRating.SetInAppReviewAsShownUseCaseImpl
import de.obvolor.domain.usecases.media.GetMediaUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase
import de.obvolor.radioapplication.features.pages.player.PlayerViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory
import de.jalriro.library.player.DmhPlayer

@Module
class PlayersModule {

    @Provides
    fun provideInAppReviewRepository(
        sharedPreferencesDataSource: SharedPreferencesDataSource
    ): InAppRatingRepository {
        return InAppRatingRepositoryImpl(sharedPreferencesDataSource)
    }


    @Provides
    fun providesSetInAppReviewAsShownUseCase(
        inAppRatingRepository: InAppRatingRepository
    ): SetInAppReviewAsShownUseCase {
        return SetInAppReviewAsShownUseCaseImpl(inAppRatingRepository)
    }

    @Provides
    fun providesCheckForInAppReviewVisibilityUseCase(
        inAppRatingRepository: InAppRatingRepository
    ): CheckForInAppReviewVisibilityUseCase {
        return CheckForInAppReviewVisibilityUseCaseImpl(inAppRatingRepository)
    }

    /**
     * Returns an unqualified ViewModelProvider.Factory. SettingsModule binds the same unqualified
     * type, so Dagger rejects a duplicate binding if both modules are installed in one component.
     */
    @Provides
    fun provideViewModelProvider(
        player: DmhPlayer,
        logEventUseCase: LogEventUseCase,
        logInfonlineEventUseCase: LogInfonlineEventUseCase,
        logBasicMeasurementUseCase: LogBasicMeasurementUseCase,
        getLastMediaUseCase: GetLastMediaUseCase,
        getMediaUseCase: GetMediaUseCase,
        setInAppReviewAsShownUseCase: SetInAppReviewAsShownUseCase,
        checkForInAppReviewVisibilityUseCase: CheckForInAppReviewVisibilityUseCase
    ): ViewModelProvider.Factory {
        // Arguments are passed by position in PlayerViewModel's constructor order, so reordering
        // the parameters above changes nothing, but reordering these does. The view model is
        // created inside the lambda rather than in this method, and ViewModelFactory decides when
        // the lambda runs.
        return ViewModelFactory { PlayerViewModel(player,
            logEventUseCase,
            logInfonlineEventUseCase,
            logBasicMeasurementUseCase,
            getLastMediaUseCase,
            getMediaUseCase,
            setInAppReviewAsShownUseCase,
            checkForInAppReviewVisibilityUseCase) }
    }

}
