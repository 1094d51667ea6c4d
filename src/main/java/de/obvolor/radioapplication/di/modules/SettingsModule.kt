/*
 * Wires the settings page. The sound-quality read and write use cases and the settings-page use
 * case sit on SettingsRepository, and the history reset use case sits on HistoryRepository. All
 * four, plus the player and a measurement logger, feed SettingsViewModel through a factory lambda.
 * The repositories and DmhPlayer are not built here, so the component must bind them. The internal
 * visibility on the use-case providers only limits who can call these methods directly.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import de.obvolor.domain.repositories.HistoryRepository
import de.obvolor.domain.repositories.SettingsRepository
import de.obvolor.domain.usecases.history.ResetHistoryUseCase
import de.obvolor.domain.usecases.history.ResetHistoryUseCaseImpl
import de.obvolor.domain.usecases.settings.GetSettingsPageUseCase
import de.obvolor.domain.usecases.settings.GetSettingsPageUseCaseImpl
import de.obvolor.domain.usecases.settings.GetSoundQualityStateUseCase
import de.obvolor.domain.usecases.settings.GetSoundQualityStateUseCaseImpl
import de.obvolor.domain.usecases.settings.SetSoundQualityStateUseCase
import de.obvolor.domain.usecases.settings.SetSoundQualityStateUseCaseImpl
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.radioapplication.features.pages.settings.SettingsViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory
import de.jalriro.library.player.DmhPlayer

@Module
class SettingsModule {

    @Provides
    internal fun providesSetSoundQualityStateUseCase(
        settingsRepository: SettingsRepository
    ): SetSoundQualityStateUseCase {
        return SetSoundQualityStateUseCaseImpl(settingsRepository)
    }

    @Provides
    internal fun providesGetSoundQualityStateUseCase(
        settingsRepository: SettingsRepository
    ): GetSoundQualityStateUseCase {
        return GetSoundQualityStateUseCaseImpl(settingsRepository)
    }

    /**
     * This is the only provider in the module that depends on HistoryRepository instead of
     * SettingsRepository, so that binding must also be present in the graph.
     */
    @Provides
    internal fun providesResetHistoryUseCase(
        historyRepository: HistoryRepository
    ): ResetHistoryUseCase {
        return ResetHistoryUseCaseImpl(historyRepository)
    }

    @Provides
    internal fun providesGetSettingsPageUseCase(
        settingsRepository: SettingsRepository
    ): GetSettingsPageUseCase {
        return GetSettingsPageUseCaseImpl(settingsRepository)
    }

    /**
     * Like PlayersModule, this binds an unqualified ViewModelProvider.Factory, so installing both
     * modules in one component causes a duplicate-binding error.
     */
    @Provides
    fun providePageViewModelProvider(
        getSettingsPageUseCase: GetSettingsPageUseCase,
        setSoundQualityStateUseCase: SetSoundQualityStateUseCase,
        getSoundQualityStateUseCase: GetSoundQualityStateUseCase,
        resetHistoryUseCase: ResetHistoryUseCase,
        logBasicMeasurementUseCase: LogBasicMeasurementUseCase,
        player: DmhPlayer
    ): ViewModelProvider.Factory {
        return ViewModelFactory {
            // The player is passed first even though it is the last parameter above. The argument
            // order must follow SettingsViewModel's constructor, not this method's signature.
            SettingsViewModel(
                player,
                getSettingsPageUseCase,
                setSoundQualityStateUseCase,
                getSoundQualityStateUseCase,
                resetHistoryUseCase,
                logBasicMeasurementUseCase
            )
        }
    }

}
