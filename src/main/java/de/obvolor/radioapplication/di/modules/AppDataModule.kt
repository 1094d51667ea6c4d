/*
 * Builds the app's repositories and use cases for Dagger and wires them into one dependency graph.
 * Repositories wrap DataDao, shared preferences and other data sources, and each use case receives
 * one repository, so callers reach storage only through these interfaces. Most providers are
 * marked AppScope, so a component with that scope hands out one shared instance of each. The FCM
 * token repository and the player carry no scope and are built anew for every injection. Dagger
 * works out the call order from parameter types, so TrackingRepository is built before
 * CatalogueRepository even though it is declared later.
 */
package de.obvolor.radioapplication.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import de.obvolor.data.repository.CopyFCMTokenRepositoryImpl
import de.obvolor.data.repository.CueCatalogueRepositoryImpl
import de.obvolor.data.repository.HistoryRepositoryImpl
import de.obvolor.data.repository.MediaRepositoryImpl
import de.obvolor.data.repository.NewsCenterRepositoryImpl
import de.obvolor.data.repository.SettingsRepositoryImpl
import de.obvolor.data.repository.TrackingRepositoryImpl
import de.obvolor.data.source.basicMeasurement.BasicMeasurementDataSource
import de.obvolor.data.source.cue.CueDataSource
import de.obvolor.data.source.db.DataDao
import de.obvolor.data.source.rss.RssFeedDataSource
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.data.source.system.NotificationManagerDataSource
import de.obvolor.domain.repositories.CatalogueRepository
import de.obvolor.domain.repositories.CopyFCMTokenRepository
import de.obvolor.domain.repositories.HistoryRepository
import de.obvolor.domain.repositories.MediaRepository
import de.obvolor.domain.repositories.NewsCenterRepository
import de.obvolor.domain.repositories.SettingsRepository
import de.obvolor.domain.repositories.TrackingRepository
import de.obvolor.domain.usecases.FetchElementUseCase
import de.obvolor.domain.usecases.FetchElementUseCaseImpl
import de.obvolor.domain.usecases.fcmtoken.SetFCMTokenUseCase
import de.obvolor.domain.usecases.fcmtoken.SetFCMTokenUseCaseImpl
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCaseImpl
import de.obvolor.domain.usecases.history.GetHistoryPageUseCase
import de.obvolor.domain.usecases.history.GetHistoryPageUseCaseImpl
import de.obvolor.domain.usecases.history.GetLastMediaUseCase
import de.obvolor.domain.usecases.history.GetLastMediaUseCaseImpl
import de.obvolor.domain.usecases.media.GetMediaUseCase
import de.obvolor.domain.usecases.media.GetMediaUseCaseImpl
import de.obvolor.domain.usecases.page.GetPageUseCaseById
import de.obvolor.domain.usecases.page.GetPageUseCaseByIdImpl
import de.obvolor.domain.usecases.page.GetPageUseCaseByType
import de.obvolor.domain.usecases.page.GetPageUseCaseByTypeImpl
import de.obvolor.domain.usecases.page.GetPageUseCaseByUid
import de.obvolor.domain.usecases.page.GetPageUseCaseByUidImpl
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCaseImpl
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCaseImpl
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCaseImpl
import de.obvolor.radioapplication.di.scopes.AppScope
import de.jalriro.library.player.DmhPlayer
import de.jalriro.library.player.DmhPlayerImpl
import de.infonline.lib.IOLSession

/**
 * Including these modules pulls their bindings into any component that installs this one; the
 * DataDao that every repository here takes comes from DataBaseModule's providesDao.
 */
@Module(
    includes = [
        NetworkModule::class,
        DataBaseModule::class,
        PermissionsModule::class,
        OnboardingCheckModule::class,
    ]
)
class AppDataModule {

    /**
     * The widest repository here: it combines the cue source, the DAO, RSS feeds, preferences and
     * tracking, and every page and element use case below reads through this single scoped
     * instance.
     */
    @Provides
    @AppScope
    internal fun providesCatalogueRepository(
        appDataService: CueDataSource,
        dataDao: DataDao,
        rssFeedDataSource: RssFeedDataSource,
        sharedPreferencesDataSource: SharedPreferencesDataSource,
        trackingRepository: TrackingRepository
    ): CatalogueRepository {
        return CueCatalogueRepositoryImpl(
            appDataService,
            dataDao,
            rssFeedDataSource,
            sharedPreferencesDataSource,
            trackingRepository
        )
    }

    /**
     * The media and history repositories get the same scoped DAO and preferences source, so both
     * work on one database and one preference store.
     */
    @Provides
    @AppScope
    internal fun providesMediaRepository(
        dataDao: DataDao,
        sharedPreferencesDataSource: SharedPreferencesDataSource
    ): MediaRepository {
        return MediaRepositoryImpl(dataDao, sharedPreferencesDataSource)
    }

    @Provides
    @AppScope
    internal fun providesHistoryRepository(
        dataDao: DataDao,
        sharedPreferencesDataSource: SharedPreferencesDataSource
    ): HistoryRepository {
        return HistoryRepositoryImpl(dataDao, sharedPreferencesDataSource)
    }

    @Provides
    @AppScope
    internal fun providesSettingsRepository(dataDao: DataDao): SettingsRepository {
        return SettingsRepositoryImpl(dataDao)
    }

    @Provides
    @AppScope
    internal fun providesNewsCenterRepository(
        dataDao: DataDao,
        notificationManagerDataSource: NotificationManagerDataSource
    ): NewsCenterRepository {
        return NewsCenterRepositoryImpl(dataDao, notificationManagerDataSource)
    }

    /**
     * Unlike its neighbours this binding has no AppScope, so each injection builds a new
     * CopyFCMTokenRepositoryImpl and only the shared preferences source is common to them. The
     * scoped SetFCMTokenUseCase keeps whichever instance it received when it was created.
     */
    @Provides
    internal fun provideCopyFCMTokenRepository(
        sharedPreferencesDataSource: SharedPreferencesDataSource
    ): CopyFCMTokenRepository {
        return CopyFCMTokenRepositoryImpl(
            sharedPreferencesDataSource
        )
    }

    @Provides
    @AppScope
    internal fun providesGetMediaUseCase(
        mediaRepository: MediaRepository
    ): GetMediaUseCase {
        return GetMediaUseCaseImpl(mediaRepository)
    }

    @Provides
    @AppScope
    internal fun providesSetFCMTokenUseCase(
        copyFCMTokenRepository: CopyFCMTokenRepository
    ): SetFCMTokenUseCase {
        return SetFCMTokenUseCaseImpl(copyFCMTokenRepository)
    }

    /**
     * GetPageUseCaseById, ByUid and ByType, like FetchElementUseCase, all wrap the same scoped
     * catalogue repository instance.
     */
    @Provides
    @AppScope
    internal fun provideGetPageByIdUseCase(
        catalogueRepository: CatalogueRepository
    ): GetPageUseCaseById {
        return GetPageUseCaseByIdImpl(catalogueRepository)
    }

    @Provides
    @AppScope
    internal fun provideGetPageByUidUseCase(
        catalogueRepository: CatalogueRepository
    ): GetPageUseCaseByUid {
        return GetPageUseCaseByUidImpl(catalogueRepository)
    }

    /**
     * GetHistoryPageUseCase, GetLastMediaUseCase and AddMediaToHistoryUseCase share one
     * HistoryRepository, so writes and reads go through the same repository instance.
     */
    @Provides
    @AppScope
    internal fun provideGetHistoryPageUseCase(
        historyRepository: HistoryRepository
    ): GetHistoryPageUseCase {
        return GetHistoryPageUseCaseImpl(historyRepository)
    }

    @Provides
    @AppScope
    internal fun provideGetLastMediaUseCase(
        historyRepository: HistoryRepository
    ): GetLastMediaUseCase {
        return GetLastMediaUseCaseImpl(historyRepository)
    }

    @Provides
    @AppScope
    internal fun provideGetPageByTypeUseCase(
        catalogueRepository: CatalogueRepository
    ): GetPageUseCaseByType {
        return GetPageUseCaseByTypeImpl(catalogueRepository)
    }

    @Provides
    @AppScope
    internal fun provideAddMediaToHistoryUseCase(
        repository: HistoryRepository
    ): AddMediaToHistoryUseCase {
        return AddMediaToHistoryUseCaseImpl(repository)
    }

    @Provides
    @AppScope
    internal fun provideFetchElementUseCase(
        catalogueRepository: CatalogueRepository
    ): FetchElementUseCase {
        return FetchElementUseCaseImpl(catalogueRepository)
    }

    /**
     * TrackingRepository is a dependency of the catalogue repository as well as of the three
     * logging use cases. Because it is scoped, all of them report through one instance, built from
     * the context, the IOLSession, the basic measurement source and the DAO.
     */
    @Provides
    @AppScope
    internal fun providesTrackingRepository(
        context: Context,
        iolSession: IOLSession,
        basicMeasurementDataSource: BasicMeasurementDataSource,
        dataDao: DataDao
    ): TrackingRepository {
        return TrackingRepositoryImpl(context, iolSession, basicMeasurementDataSource, dataDao)
    }

    @Provides
    @AppScope
    internal fun providesLogEventUseCase(
        trackingRepository: TrackingRepository
    ): LogEventUseCase {
        return LogEventUseCaseImpl(trackingRepository)
    }

    @Provides
    @AppScope
    internal fun providesLogBasicMeasurementUseCase(
        trackingRepository: TrackingRepository
    ): LogBasicMeasurementUseCase {
        return LogBasicMeasurementUseCaseImpl(trackingRepository)
    }

    @Provides
    @AppScope
    internal fun providesLogInfonlineEventUseCase(
        trackingRepository: TrackingRepository
    ): LogInfonlineEventUseCase {
        return LogInfonlineEventUseCaseImpl(trackingRepository)
    }

    /**
     * No scope here: each injection of DmhPlayer constructs a fresh DmhPlayerImpl from the
     * context, so two injection sites hold two separate players.
     */
    @Provides
    internal fun providesDmhPlayer(
        context: Context
    ): DmhPlayer {
        return DmhPlayerImpl(context)
    }
}
