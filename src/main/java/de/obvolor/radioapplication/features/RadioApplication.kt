/*
 * Sets up process-wide state: it builds the Dagger AppComponent, injects the Infonline session,
 * initializes Usercentrics consent and registers notification channels. During super.onCreate(),
 * DaggerApplication calls applicationInjector(), which builds the component and stores it in
 * appComponent. Every get...Component method and the inject call therefore depend on that having
 * run first. Screens ask the application for a subcomponent made by appComponent.plus with their
 * module. Each call makes a new one, except for the player subcomponent, which is kept and reused.
 */
package de.obvolor.radioapplication.features

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDex
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import dagger.android.support.DaggerApplication
import de.obvolor.data.utils.Extensions
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.di.components.AdvertisementComponent
import de.obvolor.radioapplication.di.components.AgofComponent
import de.obvolor.radioapplication.di.components.AppComponent
import de.obvolor.radioapplication.di.components.CatalogueComponent
import de.obvolor.radioapplication.di.components.CopyFCMTokenComponent
import de.obvolor.radioapplication.di.components.DaggerAppComponent
import de.obvolor.radioapplication.di.components.HistoryComponent
import de.obvolor.radioapplication.di.components.MediaComponent
import de.obvolor.radioapplication.di.components.NewsComponent
import de.obvolor.radioapplication.di.components.OnboardingComponent
import de.obvolor.radioapplication.di.components.PlayerComponent
import de.obvolor.radioapplication.di.components.SettingsComponent
import de.obvolor.radioapplication.di.components.SplashComponent
import de.obvolor.radioapplication.di.components.SubscriptionComponent
import de.obvolor.radioapplication.di.components.SwitchBackendsComponent
import de.obvolor.radioapplication.di.components.UsercentricComponent
import de.obvolor.radioapplication.di.components.WebViewComponent
import de.obvolor.radioapplication.di.modules.AdvertisementModule
import de.obvolor.radioapplication.di.modules.AgofModule
import de.obvolor.radioapplication.di.modules.AndroidModule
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
import de.obvolor.radioapplication.utils.GeneralConst
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionPrivacySetting
import javax.inject.Inject

class RadioApplication : DaggerApplication() {

    /**
     * Filled by appComponent.inject(this) in onCreate and read only by initInfonline.
     */
    @Inject
    lateinit var iolSession: IOLSession

    /**
     * Assigned inside getApplicationInjector, so it stays unset until super.onCreate() has run;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    /**
     * Cache for getPlayerComponent: null until first requested, then kept for the life of the
     * process so that every caller shares one player graph.
     */
    private var playerComponent: PlayerComponent? = null

    override fun onCreate() {
        // Must stay first, because it builds appComponent through applicationInjector(); the
        // inject call below would fail otherwise.
        super.onCreate()

        appComponent.inject(this)
        // Infonline only starts once an offer identifier is configured
        if ("".isNotEmpty()) initInfonline()

        initializeUserCentric()
        createNotificationChannel()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Adds the secondary dex files to the class loader so classes outside the main dex can
        // resolve; attachBaseContext runs before onCreate, so this happens before those classes
        // are touched.
        MultiDex.install(this)
    }

    /**
     * DaggerApplication calls this from its own onCreate and uses the returned component to inject
     * this application.
     */
    public override fun applicationInjector(): AppComponent = getApplicationInjector()

    fun getSplashComponent(): SplashComponent = appComponent.plus(SplashModule())

    fun getOnboardingComponent(): OnboardingComponent = appComponent.plus(OnboardingModule())

    fun getSwitchBackendsComponent(): SwitchBackendsComponent = appComponent.plus(SwitchBackendsModule())

    fun getCopyFCMTOkenComponent(): CopyFCMTokenComponent = appComponent.plus(CopyFCMTokenModule())

    fun getCatalogueComponent(): CatalogueComponent = appComponent.plus(CatalogueModule())

    /**
     * Returns the cached subcomponent if there is one; otherwise it creates one with
     * PlayersModule, stores it and returns it, so a second call yields the same instance as the
     * first.
     */
    fun getPlayerComponent(): PlayerComponent =
        playerComponent ?: let {
            val newPlayerComponent = appComponent.plus(PlayersModule())
            playerComponent = newPlayerComponent
            newPlayerComponent
        }

    fun getMediaComponent(): MediaComponent = appComponent.plus(MediaModule())

    /**
     * The title goes into the module, so each call produces a graph bound to that particular
     * string.
     */
    fun getHistoryComponent(defaultTitle: String): HistoryComponent = appComponent.plus(HistoryModule(defaultTitle))

    fun getSettingsComponent(): SettingsComponent = appComponent.plus(SettingsModule())

    fun getAdvertisementComponent(): AdvertisementComponent = appComponent.plus(AdvertisementModule())

    fun getNewsComponent(title: String): NewsComponent = appComponent.plus(NewsModule(title))

    fun getSubscriptionComponent(): SubscriptionComponent = appComponent.plus(SubscriptionModule())

    fun getAgofComponent(): AgofComponent = appComponent.plus(AgofModule())

    fun getUsercentricComponent(): UsercentricComponent = appComponent.plus(UserCentricModule())

    fun getWebViewComponent(title: String): WebViewComponent = appComponent.plus(WebViewModule(title))

    private fun initInfonline() {
        try {
            iolSession.initIOLSession(this, "", false, IOLSessionPrivacySetting.LIN)
        } catch (throwable: Exception) {
            // Exceptions from session setup are routed through Extensions.throwOrRecord instead of
            // escaping directly from onCreate.
            Extensions.throwOrRecord(throwable)
        }
    }

    private fun initializeUserCentric() {
        //Compulsory parameters can be given into constructor
        val options = UsercentricsOptions("YOUR_USERCENTRICS_SETTINGS_ID")

        // Optional parameters with access functions for more advanced integrations
        options.setDefaultLanguage("de")

        // Initialization uses the options built above, with German set as the default language.
        Usercentrics.initialize(applicationContext, options)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26 (Android O); on older versions this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The playback channel has its sound cleared and vibration disabled, so notifications
            // posted to it make no sound and do not vibrate.
            val channel = NotificationChannel("de.obvolor.player.CHANNEL_ID", getString(R.string.now_playing_channel), NotificationManager.IMPORTANCE_DEFAULT).apply {
                setSound(null, null)
                enableVibration(false)
            }
            // Creating a channel whose ID already exists does not add a duplicate, so this can run
            // on every launch.
            notificationManager.createNotificationChannel(channel)
            // The news channel keeps the default sound and vibration, at default importance.
            notificationManager.createNotificationChannel(NotificationChannel(GeneralConst.NEWS_CHANNEL_ID, getString(R.string.news_options), NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    /**
     * Builds the root component from the application, an AndroidModule that wraps it and a
     * PermissionsModule, and stores the result in appComponent before returning it.
     */
    private fun getApplicationInjector(): AppComponent =
        DaggerAppComponent.builder()
            .application(this)
            .androidModule(AndroidModule(this))
            .permissionsModule(PermissionsModule())
            .build()
            .also { appComponent = it }
}
