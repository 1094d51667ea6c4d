/*
 * Supplies the news options screen with a ViewModelProvider.Factory whose view models all get the
 * title fixed when the module is constructed.
 */
package de.obvolor.radioapplication.di.modules

import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager

import dagger.Module
import dagger.Provides

import de.obvolor.domain.usecases.newscenter.AreNotificationsEnabledUseCase
import de.obvolor.domain.usecases.newscenter.GetNewsCenterOptionsPageUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory

/**
 * Because title is a constructor argument, Dagger cannot create this module itself, so an instance
 * must be handed to the component builder.
 */
@Module(includes = [SubscriptionModule::class])
class NewsModule(
    private val title: String
) {
    @Provides
    fun providePageViewModelProvider(
        getNewsCenterOptionsPageUseCase: GetNewsCenterOptionsPageUseCase,
        logBasicMeasurementUseCase: LogBasicMeasurementUseCase,
        areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
        context: Context
    ): ViewModelProvider.Factory = ViewModelFactory {
        // WorkManager is looked up here, inside the lambda, each time a view model is created
        // rather than once when the factory is provided.
        NewsOptionsViewModel(
            title,
            getNewsCenterOptionsPageUseCase,
            logBasicMeasurementUseCase,
            areNotificationsEnabledUseCase,
            WorkManager.getInstance(context)
        )
    }
}
