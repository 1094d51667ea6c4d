/*
 * Application-wide Dagger graph under AppScope, built from the Android injection, Android and app
 * data modules, with the Application instance bound through the builder. It field-injects
 * RadioApplication and NotificationService directly. Each feature screen or worker gets its graph
 * from one of the plus methods. Each of those creates a subcomponent that can use every binding of
 * this component and adds its own module. Scoped bindings inside a subcomponent therefore live
 * only as long as the subcomponent instance the caller keeps.
 */
package de.obvolor.radioapplication.di.components

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import de.obvolor.radioapplication.di.modules.AdvertisementModule
import de.obvolor.radioapplication.di.modules.AgofModule
import de.obvolor.radioapplication.di.modules.AndroidModule
import de.obvolor.radioapplication.di.modules.AppDataModule
import de.obvolor.radioapplication.di.modules.CatalogueModule
import de.obvolor.radioapplication.di.modules.CopyFCMTokenModule
import de.obvolor.radioapplication.di.modules.HistoryModule
import de.obvolor.radioapplication.di.modules.MediaModule
import de.obvolor.radioapplication.di.modules.NewsModule
import de.obvolor.radioapplication.di.modules.OnboardingModule
import de.obvolor.radioapplication.di.modules.PermissionsModule
import de.obvolor.radioapplication.di.modules.PlayersModule
import de.obvolor.radioapplication.di.modules.SettingsModule
import de.obvolor.radioapplication.di.modules.SplashModule
import de.obvolor.radioapplication.di.modules.SubscriptionModule
import de.obvolor.radioapplication.di.modules.SwitchBackendsModule
import de.obvolor.radioapplication.di.modules.UserCentricModule
import de.obvolor.radioapplication.di.modules.WebViewModule
import de.obvolor.radioapplication.di.scopes.AppScope
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.services.notifications.NotificationService

/**
 * AppScope bindings are created once per built AppComponent, so that instance must be held for the
 * application's lifetime to keep them single.
 */
@AppScope
@Component(modules = [AndroidInjectionModule::class, AndroidModule::class, AppDataModule::class])
interface AppComponent : AndroidInjector<RadioApplication> {

    @Component.Builder
    interface Builder {
        fun androidModule(androidModule: AndroidModule): Builder
        fun permissionsModule(permissionsModule: PermissionsModule): Builder

        /**
         * Makes the given Application itself injectable anywhere in this graph and its
         * subcomponents.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    /**
     * Overrides the AndroidInjector method so RadioApplication's annotated fields are filled from
     * this graph.
     */
    override fun inject(radioApplication: RadioApplication)
    /**
     * A separate method is needed because Dagger picks the members to inject from the exact
     * declared parameter type.
     */
    fun inject(notificationService: NotificationService)

    /**
     * Every call returns a new NewsComponent, so nothing unscoped or scoped in it is shared
     * between calls.
     */
    fun plus(newsModule: NewsModule): NewsComponent
    fun plus(splashModule: SplashModule): SplashComponent
    fun plus(onboardingModule: OnboardingModule): OnboardingComponent
    fun plus(advertisementModule: AdvertisementModule): AdvertisementComponent
    fun plus(catalogueModule: CatalogueModule): CatalogueComponent
    /**
     * Overloads are told apart by module type alone, so each module class may appear in only one
     * plus method.
     */
    fun plus(catalogueModule: MediaModule): MediaComponent
    fun plus(playersModule: PlayersModule): PlayerComponent
    fun plus(switchBackendsModule: SwitchBackendsModule): SwitchBackendsComponent
    fun plus(historyModule: HistoryModule): HistoryComponent
    fun plus(agofModule: AgofModule): AgofComponent
    fun plus(userCentricModule: UserCentricModule): UsercentricComponent
    fun plus(webViewModule: WebViewModule): WebViewComponent
    fun plus(settingsModule: SettingsModule): SettingsComponent
    fun plus(copyFCMTokenModule: CopyFCMTokenModule): CopyFCMTokenComponent
    fun plus(subscriptionModule: SubscriptionModule): SubscriptionComponent
}
