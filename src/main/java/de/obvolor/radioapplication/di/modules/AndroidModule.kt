/*
 * Supplies app-wide Android objects, all derived from the one Context passed to the module's
 * constructor, so the module must be handed to the component builder. Every provider is @AppScope,
 * so Dagger creates each object once per scoped component and returns that same instance
 * afterwards. As a result, the shared-preferences and notification data sources each wrap one
 * SharedPreferences and one NotificationManagerCompat.
 */
package de.obvolor.radioapplication.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import androidx.core.app.NotificationManagerCompat

import dagger.Module
import dagger.Provides

import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSourceImpl
import de.obvolor.data.source.system.NotificationManagerDataSource
import de.obvolor.data.source.system.NotificationManagerDataSourceImpl
import de.obvolor.radioapplication.di.scopes.AppScope
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionType

/**
 * Provides Android objects which are globally necessary for various reasons.
 */
@Module
class AndroidModule(private val appContext: Context) {

    @Provides
    @AppScope
    internal fun provideResources() : Resources = appContext.resources

    @Provides
    @AppScope
    internal fun provideContext() : Context = appContext


    /**
     * The session object is obtained from the library for the SZM session type and then cached for
     * the app scope.
     */
    @Provides
    @AppScope
    internal fun providesIOLSession() : IOLSession = IOLSession.getSessionForType(IOLSessionType.SZM)


    /**
     * The file name comes from SHARED_PREFERENCES_AUDIONOW, so changing that constant opens a
     * different file and stops values stored under the old name from being read. MODE_PRIVATE
     * keeps the file to this app.
     */
    @Provides
    @AppScope
    internal fun provideSharedPreferences(context: Context) : SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_AUDIONOW, Context.MODE_PRIVATE)

    @Provides
    @AppScope
    internal fun provideSharedPreferencesDataSource(sharedPreferences: SharedPreferences) : SharedPreferencesDataSource = SharedPreferencesDataSourceImpl(sharedPreferences)

    @Provides
    @AppScope
    internal fun provideNotificationManager() : NotificationManagerCompat = NotificationManagerCompat.from(appContext)

    @Provides
    @AppScope
    internal fun provideNotificationManagerDataSource(notificationManagerCompat: NotificationManagerCompat) : NotificationManagerDataSource =
            NotificationManagerDataSourceImpl(notificationManagerCompat)


    companion object {

        const val SHARED_PREFERENCES_AUDIONOW = "SHARED_PREFERENCES_AUDIONOW"
    }

}
