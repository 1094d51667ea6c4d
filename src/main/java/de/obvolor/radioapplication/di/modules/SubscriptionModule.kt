/*
 * Exposes the news-center use cases for topic subscription, the options page and notification
 * state. Each is built on a NewsCenterRepository that the component must bind. The providers are
 * unscoped, so each injection creates a new use case.
 */
package de.obvolor.radioapplication.di.modules

import dagger.Module
import dagger.Provides

import de.obvolor.domain.repositories.NewsCenterRepository
import de.obvolor.domain.usecases.newscenter.AreNotificationsEnabledUseCase
import de.obvolor.domain.usecases.newscenter.AreNotificationsEnabledUseCaseImpl
import de.obvolor.domain.usecases.newscenter.GetNewsCenterOptionsPageUseCase
import de.obvolor.domain.usecases.newscenter.GetNewsCenterOptionsPageUseCaseImpl
import de.obvolor.domain.usecases.newscenter.SubscribeToTopicUseCase
import de.obvolor.domain.usecases.newscenter.SubscribeToTopicUseCaseImpl

@Module
class SubscriptionModule {

    @Provides
    internal fun providesSubscribeToTopicUseCase(
        newsCenterRepository: NewsCenterRepository
    ): SubscribeToTopicUseCase {
        return SubscribeToTopicUseCaseImpl(newsCenterRepository)
    }

    @Provides
    internal fun providesGetNewsCenterOptionsPageUseCase(
        newsCenterRepository: NewsCenterRepository
    ): GetNewsCenterOptionsPageUseCase {
        return GetNewsCenterOptionsPageUseCaseImpl(newsCenterRepository)
    }

    /**
     * Dagger resolves this binding by its return type, AreNotificationsEnabledUseCase, so renaming
     * the method has no effect on injection sites.
     */
    @Provides
    internal fun providesAreNotificationEnabledUseCase(
        newsCenterRepository: NewsCenterRepository
    ): AreNotificationsEnabledUseCase {
        return AreNotificationsEnabledUseCaseImpl(newsCenterRepository)
    }
}
