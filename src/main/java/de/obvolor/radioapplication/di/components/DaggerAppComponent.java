/*
 * Builds the application's object graph and hands its objects to the app, the notification service
 * and one subcomponent per screen. A Builder collects the Application and AndroidModule, the
 * constructor stores three modules, and initialize wires a chain of Provider fields in dependency
 * order. Providers wrapped in DoubleCheck create their object on first get() and return that same
 * instance afterwards, so the DAO, shared preferences, HTTP client and most repositories and
 * logging use cases are shared by every consumer of this component. Each nested ComponentImpl
 * keeps a reference to this component, reads those shared providers, and assembles its own
 * screen-level use cases and ViewModelProvider.Factory when it injects. initialize must finish
 * before any inject or plus call reads a provider field, and the constructor guarantees this by
 * calling it as its last step.
 */
package de.obvolor.radioapplication.di.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.obvolor.data.restful.BasicMeasurementService;
import de.obvolor.data.restful.CueDataService;
import de.obvolor.data.restful.RssFeedService;
import de.obvolor.data.source.basicMeasurement.BasicMeasurementDataSource;
import de.obvolor.data.source.cue.CueDataSource;
import de.obvolor.data.source.db.DataDao;
import de.obvolor.data.source.google.GooglePlayServicesDataSource;
import de.obvolor.data.source.onboarding.OnboardingDataSource;
import de.obvolor.data.source.rss.RssFeedDataSource;
import de.obvolor.data.source.rss.dto.RssStreamParser;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
import de.obvolor.data.source.system.NotificationManagerDataSource;
import de.obvolor.domain.repositories.AdvertisementRepository;
import de.obvolor.domain.repositories.CatalogueRepository;
import de.obvolor.domain.repositories.CopyFCMTokenRepository;
import de.obvolor.domain.repositories.GoogleRepository;
import de.obvolor.domain.repositories.HistoryRepository;
import de.obvolor.domain.repositories.InAppRatingRepository;
import de.obvolor.domain.repositories.MediaRepository;
import de.obvolor.domain.repositories.NewsCenterRepository;
import de.obvolor.domain.repositories.OnboardingRepository;
import de.obvolor.domain.repositories.PermissionRepository;
import de.obvolor.domain.repositories.SettingsRepository;
import de.obvolor.domain.repositories.SwitchBackendsRepository;
import de.obvolor.domain.repositories.TrackingRepository;
import de.obvolor.domain.usecases.FetchDataUseCase;
import de.obvolor.domain.usecases.FetchElementUseCase;
import de.obvolor.domain.usecases.advertisement.GetAdvertisementPageUseCase;
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase;
import de.obvolor.domain.usecases.advertisement.IncrementAdvertisementPageShownCounterUseCase;
import de.obvolor.domain.usecases.advertisement.SetAdvertisementAsShownUseCase;
import de.obvolor.domain.usecases.choosebackend.GetAllBackendUrlsUseCase;
import de.obvolor.domain.usecases.choosebackend.GetBackendIndexUseCase;
import de.obvolor.domain.usecases.choosebackend.SetBackendIndexUseCase;
import de.obvolor.domain.usecases.fcmtoken.GetFCMTokenUseCase;
import de.obvolor.domain.usecases.fcmtoken.SetFCMTokenUseCase;
import de.obvolor.domain.usecases.google.CheckGooglePlayServicesUseCase;
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase;
import de.obvolor.domain.usecases.history.GetHistoryPageUseCase;
import de.obvolor.domain.usecases.history.GetLastMediaUseCase;
import de.obvolor.domain.usecases.history.ResetHistoryUseCase;
import de.obvolor.domain.usecases.home.GetHomePagesUseCase;
import de.obvolor.domain.usecases.inAppRating.CheckForInAppReviewVisibilityUseCase;
import de.obvolor.domain.usecases.inAppRating.SetInAppReviewAsShownUseCase;
import de.obvolor.domain.usecases.media.GetMediaUseCase;
import de.obvolor.domain.usecases.newscenter.AreNotificationsEnabledUseCase;
import de.obvolor.domain.usecases.newscenter.GetNewsCenterOptionsPageUseCase;
import de.obvolor.domain.usecases.newscenter.SubscribeToTopicUseCase;
import de.obvolor.domain.usecases.onboarding.FetchOnboardingPageUseCase;
import de.obvolor.domain.usecases.onboarding.SetOnboardingAsShownUseCase;
import de.obvolor.domain.usecases.onboarding.ShouldOnboardingBeShownUseCase;
import de.obvolor.domain.usecases.page.GetPageUseCaseById;
import de.obvolor.domain.usecases.page.GetPageUseCaseByType;
import de.obvolor.domain.usecases.page.GetPageUseCaseByUid;
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCase;
import de.obvolor.domain.usecases.permissions.IsPermissionEnabled;
import de.obvolor.domain.usecases.permissions.UpdatePermissionsUseCase;
import de.obvolor.domain.usecases.settings.GetSettingsPageUseCase;
import de.obvolor.domain.usecases.settings.GetSoundQualityStateUseCase;
import de.obvolor.domain.usecases.settings.SetSoundQualityStateUseCase;
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase;
import de.obvolor.domain.usecases.tracking.LogEventUseCase;
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase;
import de.obvolor.radioapplication.di.modules.AdvertisementModule;
import de.obvolor.radioapplication.di.modules.AdvertisementModule_ProvidePageViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.AdvertisementModule_ProvidesAdvertisementPageUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AdvertisementModule_ProvidesAdvertisementRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AdvertisementModule_ProvidesIncrementAdvertisementCounterUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AdvertisementModule_ProvidesSetAdvertisementAsShwonUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AdvertisementModule_ProvidesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AgofModule;
import de.obvolor.radioapplication.di.modules.AgofModule_ProvideMainViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.AgofModule_ProvidesCheckGooglePlayServicesUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AgofModule_ProvidesGoogelPlayServicesDatasource$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AgofModule_ProvidesGoogleRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AndroidModule;
import de.obvolor.radioapplication.di.modules.AndroidModule_ProvideContext$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AndroidModule_ProvideNotificationManager$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AndroidModule_ProvideNotificationManagerDataSource$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AndroidModule_ProvideSharedPreferences$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AndroidModule_ProvideSharedPreferencesDataSource$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AndroidModule_ProvidesIOLSession$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvideAddMediaToHistoryUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvideCopyFCMTokenRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvideFetchElementUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvideGetHistoryPageUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvideGetLastMediaUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvideGetPageByIdUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvideGetPageByTypeUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvideGetPageByUidUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesCatalogueRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesDmhPlayer$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesGetMediaUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesHistoryRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesLogBasicMeasurementUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesLogEventUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesLogInfonlineEventUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesMediaRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesNewsCenterRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesSetFCMTokenUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesSettingsRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.AppDataModule_ProvidesTrackingRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.CatalogueModule;
import de.obvolor.radioapplication.di.modules.CatalogueModule_ProvideGeCatalogueUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.CatalogueModule_ProvideViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.CopyFCMTokenModule;
import de.obvolor.radioapplication.di.modules.CopyFCMTokenModule_ProvideGetFCMTokenUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.CopyFCMTokenModule_ProvideViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.DataBaseModule;
import de.obvolor.radioapplication.di.modules.DataBaseModule_ProvidesDao$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.HistoryModule;
import de.obvolor.radioapplication.di.modules.HistoryModule_ProvidePageViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.MediaModule;
import de.obvolor.radioapplication.di.modules.MediaModule_ProvidePageViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesBasicMeasurementDataSource$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesBasicMeasurementRetrofit$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesBasicMeasurementService$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesCueDataService$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesCueDataSource$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesCueRetrofit$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesOkHttpClient$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesRSSAPI$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesRSSRetrofit$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesRssFeedDataSource$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NetworkModule_ProvidesXmlParser$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.NewsModule;
import de.obvolor.radioapplication.di.modules.NewsModule_ProvidePageViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.OnboardingCheckModule;
import de.obvolor.radioapplication.di.modules.OnboardingCheckModule_ProvideFetchOnboardingData$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.OnboardingCheckModule_ProvideOnboardingDataSource$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.OnboardingCheckModule_ProvideOnboardingRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.OnboardingCheckModule_ProvidesHasOnboardingBeenShownUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.OnboardingModule;
import de.obvolor.radioapplication.di.modules.OnboardingModule_ProvideViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.OnboardingModule_ProvidesSetOnboardingAsShownUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.PermissionsModule;
import de.obvolor.radioapplication.di.modules.PermissionsModule_ProvideArePermissionsSetUseCaseFactory;
import de.obvolor.radioapplication.di.modules.PermissionsModule_ProvideIsPermissionEnabledFactory;
import de.obvolor.radioapplication.di.modules.PermissionsModule_ProvidePermissionRepositoryFactory;
import de.obvolor.radioapplication.di.modules.PermissionsModule_ProvideUpdatePermissionsUseCaseFactory;
import de.obvolor.radioapplication.di.modules.PlayersModule;
import de.obvolor.radioapplication.di.modules.PlayersModule_ProvideInAppReviewRepositoryFactory;
import de.obvolor.radioapplication.di.modules.PlayersModule_ProvideViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.PlayersModule_ProvidesCheckForInAppReviewVisibilityUseCaseFactory;
import de.obvolor.radioapplication.di.modules.PlayersModule_ProvidesSetInAppReviewAsShownUseCaseFactory;
import de.obvolor.radioapplication.di.modules.SettingsModule;
import de.obvolor.radioapplication.di.modules.SettingsModule_ProvidePageViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.SettingsModule_ProvidesGetSettingsPageUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SettingsModule_ProvidesGetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SettingsModule_ProvidesResetHistoryUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SettingsModule_ProvidesSetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SplashModule;
import de.obvolor.radioapplication.di.modules.SplashModule_ProvideFetchDataUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SplashModule_ProvideViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.SubscriptionModule;
import de.obvolor.radioapplication.di.modules.SubscriptionModule_ProvidesAreNotificationEnabledUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SubscriptionModule_ProvidesGetNewsCenterOptionsPageUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SubscriptionModule_ProvidesSubscribeToTopicUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SwitchBackendsModule;
import de.obvolor.radioapplication.di.modules.SwitchBackendsModule_ProvideGetAllBackendsUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SwitchBackendsModule_ProvideGetBackendPositionUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SwitchBackendsModule_ProvideSetBackendUseCase$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SwitchBackendsModule_ProvideSwitchBackendsRepository$presentation_ostseewelleReleaseFactory;
import de.obvolor.radioapplication.di.modules.SwitchBackendsModule_ProvideViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.UserCentricModule;
import de.obvolor.radioapplication.di.modules.UserCentricModule_ProvideUsercentricsViewModelProviderFactory;
import de.obvolor.radioapplication.di.modules.WebViewModule;
import de.obvolor.radioapplication.di.modules.WebViewModule_ProvideWebViewModelProviderFactory;
import de.obvolor.radioapplication.features.RadioActivity;
import de.obvolor.radioapplication.features.RadioActivity_MembersInjector;
import de.obvolor.radioapplication.features.RadioApplication;
import de.obvolor.radioapplication.features.RadioApplication_MembersInjector;
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementFragment;
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.content.ContentFragment;
import de.obvolor.radioapplication.features.pages.content.ContentFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.history.HistoryFragment;
import de.obvolor.radioapplication.features.pages.history.HistoryFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.home.HomeFragment;
import de.obvolor.radioapplication.features.pages.home.HomeFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsFragment;
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.newscenter.workers.SubscribeToTopicWorker;
import de.obvolor.radioapplication.features.pages.newscenter.workers.SubscribeToTopicWorker_MembersInjector;
import de.obvolor.radioapplication.features.pages.newscenter.workers.UnsubscribeAllTopicsWorker;
import de.obvolor.radioapplication.features.pages.newscenter.workers.UnsubscribeAllTopicsWorker_MembersInjector;
import de.obvolor.radioapplication.features.pages.onboarding.OnboardingFragment;
import de.obvolor.radioapplication.features.pages.onboarding.OnboardingFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.player.PlayerFragment;
import de.obvolor.radioapplication.features.pages.player.PlayerFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.settings.SettingsPageFragment;
import de.obvolor.radioapplication.features.pages.settings.SettingsPageFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.splash.SplashFragment;
import de.obvolor.radioapplication.features.pages.splash.SplashFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsFragment;
import de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsFragment_MembersInjector;
import de.obvolor.radioapplication.features.pages.webview.WebViewFragment;
import de.obvolor.radioapplication.features.pages.webview.WebViewFragment_MembersInjector;
import de.obvolor.radioapplication.features.services.notifications.NotificationService;
import de.obvolor.radioapplication.features.services.notifications.NotificationService_MembersInjector;
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendActivity;
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendActivity_MembersInjector;
import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenActivity;
import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenActivity_MembersInjector;
import de.jalriro.library.player.DmhPlayer;
import de.infonline.lib.IOLSession;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component implementation. Its provider fields and helper methods are private, but the
 * nested static ComponentImpl classes may still read them through the appComponent reference they
 * receive, which is how every screen reaches the shared objects set up here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Self reference passed to every subcomponent constructor, so the nested static classes always
  // point back at this same graph and its cached instances.
  private final DaggerAppComponent appComponent = this;

  // Kept as a field because helper methods such as copyFCMTokenRepository and dmhPlayer call
  // static provide methods with this module after construction. AndroidModule, NetworkModule and
  // DataBaseModule are not stored: initialize alone uses them, and the factories it creates
  // capture them.
  private final AppDataModule appDataModule;

  // Stored for the permission helper methods, which build a new PermissionRepository on every call
  // rather than going through a cached provider.
  private final PermissionsModule permissionsModule;

  // Stored for the onboarding helper methods, which rebuild the data source and repository each
  // time they are called.
  private final OnboardingCheckModule onboardingCheckModule;

  // Cached with DoubleCheck, so the session injected into RadioApplication and the one passed into
  // the tracking repository are the same object.
  private Provider<IOLSession> providesIOLSessionProvider;

  // Cached use case read only by injectNotificationService; its underlying copy-FCM-token
  // repository is created once, when this provider first runs.
  private Provider<SetFCMTokenUseCase> providesSetFCMTokenUseCaseProvider;

  // Not wrapped in DoubleCheck, so every get() goes back to the module method. Only the catalogue
  // repository factory receives it, and that repository is cached, so in practice it is built when
  // the catalogue repository is first requested.
  private Provider<CueDataSource> providesCueDataSourceProvider;

  // Cached DAO shared by the tracking, catalogue, history, media, settings and news-center
  // repositories, and by every advertisement repository that the subcomponents build.
  private Provider<DataDao> providesDaoProvider;

  // Unscoped like the cue data source; passed only into the catalogue repository factory.
  private Provider<RssFeedDataSource> providesRssFeedDataSourceProvider;

  // Cached event logger; the media, player, catalogue and history screens all receive this same
  // instance.
  private Provider<LogEventUseCase> providesLogEventUseCaseProvider;

  // Cached; read by the media, player and history screens.
  private Provider<LogInfonlineEventUseCase> providesLogInfonlineEventUseCaseProvider;

  // Cached; the most widely shared use case here, read by the settings, web view, media, news,
  // advertisement, player and history screens.
  private Provider<LogBasicMeasurementUseCase> providesLogBasicMeasurementUseCaseProvider;

  // Read only by the player subcomponent; built on the shared history repository.
  private Provider<GetLastMediaUseCase> provideGetLastMediaUseCaseProvider;

  // Cached history repository shared by the last-media, add-to-history and history-page use cases
  // and by the settings screen's reset-history use case, so a reset and later history reads go
  // through the same repository instance.
  private Provider<HistoryRepository> providesHistoryRepositoryProvider;

  // Cached; shared by the media, player and history screens.
  private Provider<GetMediaUseCase> providesGetMediaUseCaseProvider;

  // Cached media repository built from the DAO and shared preferences data source; only the
  // get-media use case reads it.
  private Provider<MediaRepository> providesMediaRepositoryProvider;

  // Cached; the settings subcomponent builds three separate use cases on this one repository.
  private Provider<SettingsRepository> providesSettingsRepositoryProvider;

  // Cached wrapper around the cached NotificationManagerCompat; only the news-center repository
  // reads it.
  private Provider<NotificationManagerDataSource> provideNotificationManagerDataSourceProvider;

  // Cached; both NewsComponentImpl and SubscriptionComponentImpl read it, so the options page and
  // the topic workers share one repository.
  private Provider<NewsCenterRepository> providesNewsCenterRepositoryProvider;

  // The three page lookups and the element fetch are all built on the one cached catalogue
  // repository, and only MediaComponentImpl reads them.
  private Provider<GetPageUseCaseByUid> provideGetPageByUidUseCaseProvider;

  private Provider<GetPageUseCaseByType> provideGetPageByTypeUseCaseProvider;

  private Provider<GetPageUseCaseById> provideGetPageByIdUseCaseProvider;

  private Provider<FetchElementUseCase> provideFetchElementUseCaseProvider;

  // Cached; shared by the media and history screens, both of which write through the same history
  // repository.
  private Provider<AddMediaToHistoryUseCase> provideAddMediaToHistoryUseCaseProvider;

  // Cached; read only by the history subcomponent.
  private Provider<GetHistoryPageUseCase> provideGetHistoryPageUseCaseProvider;

  // Cached tracking repository behind all three logging use cases.
  private Provider<TrackingRepository> providesTrackingRepositoryProvider;

  // Unscoped; each get() asks the module for a new Retrofit built on the shared OkHttpClient and
  // the shared preferences data source.
  private Provider<Retrofit> providesCueRetrofitProvider;

  // Cached, so the cue, RSS and basic-measurement Retrofit providers all receive the same
  // OkHttpClient instance.
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  // Cached and built from AndroidModule alone; the Application given to the Builder is not passed
  // into this provider.
  private Provider<Context> provideContextProvider;

  // Cached; the most widely read provider here, used by the copy-FCM-token, permission,
  // onboarding, history, media, catalogue, backend-switch, in-app-rating and advertisement
  // repositories and by the cue Retrofit provider.
  private Provider<SharedPreferencesDataSource> provideSharedPreferencesDataSourceProvider;

  // Cached SharedPreferences built from the context provider; only the data source provider above
  // reads it.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Unscoped service built on the cue Retrofit provider.
  private Provider<CueDataService> providesCueDataServiceProvider;

  // Unscoped; receives the shared OkHttpClient provider but not the preferences data source,
  // unlike the cue Retrofit.
  private Provider<Retrofit> providesRSSRetrofitProvider;

  // Unscoped RSS service built on the RSS Retrofit provider.
  private Provider<RssFeedService> providesRSSAPIProvider;

  // Unscoped parser created by the network module with no dependencies.
  private Provider<RssStreamParser> providesXmlParserProvider;

  // Unscoped; only the cached tracking repository receives it.
  private Provider<BasicMeasurementDataSource> providesBasicMeasurementDataSourceProvider;

  // Unscoped service built on the basic-measurement Retrofit provider.
  private Provider<BasicMeasurementService> providesBasicMeasurementServiceProvider;

  // Unscoped Retrofit built only from the shared OkHttpClient provider.
  private Provider<Retrofit> providesBasicMeasurementRetrofitProvider;

  // Cached catalogue repository combining the cue, DAO, RSS, preferences and tracking providers;
  // the splash, home and page screens all read through it.
  private Provider<CatalogueRepository> providesCatalogueRepositoryProvider;

  // Unscoped; used only as input to the cached SetFCMTokenUseCase. The copy-FCM-token screen does
  // not use it and builds its own repository through copyFCMTokenRepository instead.
  private Provider<CopyFCMTokenRepository> provideCopyFCMTokenRepositoryProvider;

  // Cached NotificationManagerCompat from AndroidModule; only the notification manager data source
  // reads it.
  private Provider<NotificationManagerCompat> provideNotificationManagerProvider;

  // Private; only Builder.build calls it, always with a non-null AndroidModule and Application and
  // with fresh instances of the other modules.
  private DaggerAppComponent(AndroidModule androidModuleParam, AppDataModule appDataModuleParam,
      NetworkModule networkModuleParam, DataBaseModule dataBaseModuleParam,
      PermissionsModule permissionsModuleParam,
      OnboardingCheckModule onboardingCheckModuleParam, Application applicationParam) {
    this.appDataModule = appDataModuleParam;
    this.permissionsModule = permissionsModuleParam;
    this.onboardingCheckModule = onboardingCheckModuleParam;
    // Runs last so every provider field is assigned before the object escapes; an inject or plus
    // call before this point would find null provider fields.
    initialize(androidModuleParam, appDataModuleParam, networkModuleParam, dataBaseModuleParam, permissionsModuleParam, onboardingCheckModuleParam, applicationParam);

  }

  // Entry point for creating the component; the caller must set the application and the
  // AndroidModule before build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new DispatchingAndroidInjector on each call from two empty ImmutableMaps, so neither
  // the class-keyed nor the name-keyed map holds any AndroidInjector factory.
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Calls the module method directly on every call, so each copy-FCM-token screen injection gets
  // its own repository; only the SharedPreferencesDataSource inside it is shared.
  private CopyFCMTokenRepository copyFCMTokenRepository() {
    return AppDataModule_ProvideCopyFCMTokenRepository$presentation_ostseewelleReleaseFactory.provideCopyFCMTokenRepository$presentation_ostseewelleRelease(appDataModule, provideSharedPreferencesDataSourceProvider.get());
  }

  // Builds a new repository on every call from the shared preferences data source and context.
  // Each permission use case below calls this, so each gets its own repository.
  private PermissionRepository permissionRepository() {
    return PermissionsModule_ProvidePermissionRepositoryFactory.providePermissionRepository(permissionsModule, provideSharedPreferencesDataSourceProvider.get(), provideContextProvider.get());
  }

  // Read by the splash and onboarding screens; each call wraps a newly built PermissionRepository.
  private ArePermissionsSetUseCase arePermissionsSetUseCase() {
    return PermissionsModule_ProvideArePermissionsSetUseCaseFactory.provideArePermissionsSetUseCase(permissionsModule, permissionRepository());
  }

  // Built anew per call from the cached context.
  private OnboardingDataSource onboardingDataSource() {
    return OnboardingCheckModule_ProvideOnboardingDataSource$presentation_ostseewelleReleaseFactory.provideOnboardingDataSource$presentation_ostseewelleRelease(onboardingCheckModule, provideContextProvider.get());
  }

  // Creates a fresh data source and repository on every call, so shouldOnboardingBeShownUseCase,
  // fetchOnboardingPageUseCase and the onboarding screen's set-as-shown use case each work on a
  // separate repository object backed by the same preferences data source.
  private OnboardingRepository onboardingRepository() {
    return OnboardingCheckModule_ProvideOnboardingRepository$presentation_ostseewelleReleaseFactory.provideOnboardingRepository$presentation_ostseewelleRelease(onboardingCheckModule, onboardingDataSource(), provideSharedPreferencesDataSourceProvider.get());
  }

  // Read only by the splash screen.
  private ShouldOnboardingBeShownUseCase shouldOnboardingBeShownUseCase() {
    return OnboardingCheckModule_ProvidesHasOnboardingBeenShownUseCase$presentation_ostseewelleReleaseFactory.providesHasOnboardingBeenShownUseCase$presentation_ostseewelleRelease(onboardingCheckModule, onboardingRepository());
  }

  // No caching here: each call invokes the module method again. The settings, media, player and
  // history subcomponents call it on every injection, so whether they share a player depends
  // entirely on what the module method returns.
  private DmhPlayer dmhPlayer() {
    return AppDataModule_ProvidesDmhPlayer$presentation_ostseewelleReleaseFactory.providesDmhPlayer$presentation_ostseewelleRelease(appDataModule, provideContextProvider.get());
  }

  // Read only by the onboarding screen.
  private FetchOnboardingPageUseCase fetchOnboardingPageUseCase() {
    return OnboardingCheckModule_ProvideFetchOnboardingData$presentation_ostseewelleReleaseFactory.provideFetchOnboardingData$presentation_ostseewelleRelease(onboardingCheckModule, onboardingRepository());
  }

  // Read only by the main activity subcomponent.
  private IsPermissionEnabled isPermissionEnabled() {
    return PermissionsModule_ProvideIsPermissionEnabledFactory.provideIsPermissionEnabled(permissionsModule, permissionRepository());
  }

  // Read only by the consent screen subcomponent.
  private UpdatePermissionsUseCase updatePermissionsUseCase() {
    return PermissionsModule_ProvideUpdatePermissionsUseCaseFactory.provideUpdatePermissionsUseCase(permissionsModule, permissionRepository());
  }

  // Wires the provider fields in dependency order. Each factory create call captures the current
  // value of the fields passed to it, so a provider must be assigned before any line that passes
  // it on; otherwise the factory would keep a null provider even after the field is set later.
  @SuppressWarnings("unchecked")
  private void initialize(final AndroidModule androidModuleParam,
      final AppDataModule appDataModuleParam, final NetworkModule networkModuleParam,
      final DataBaseModule dataBaseModuleParam, final PermissionsModule permissionsModuleParam,
      final OnboardingCheckModule onboardingCheckModuleParam, final Application applicationParam) {
    // Set first because the tracking repository provider below needs it.
    this.providesIOLSessionProvider = DoubleCheck.provider(AndroidModule_ProvidesIOLSession$presentation_ostseewelleReleaseFactory.create(androidModuleParam));
    // Java evaluates the innermost nested assignment first, so this line assigns the context,
    // SharedPreferences, preferences data source and copy-FCM-token repository providers, in that
    // order, before building the use case. Every later line that reads provideContextProvider or
    // provideSharedPreferencesDataSourceProvider depends on this line running first.
    this.providesSetFCMTokenUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvidesSetFCMTokenUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, provideCopyFCMTokenRepositoryProvider = AppDataModule_ProvideCopyFCMTokenRepository$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, provideSharedPreferencesDataSourceProvider = DoubleCheck.provider(AndroidModule_ProvideSharedPreferencesDataSource$presentation_ostseewelleReleaseFactory.create(androidModuleParam, provideSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideSharedPreferences$presentation_ostseewelleReleaseFactory.create(androidModuleParam, provideContextProvider = DoubleCheck.provider(AndroidModule_ProvideContext$presentation_ostseewelleReleaseFactory.create(androidModuleParam)))))))));
    // Builds the cue chain inside out: the cached OkHttpClient from the context, then Retrofit
    // from the client and preferences data source, then the service, then the data source.
    // providesOkHttpClientProvider is assigned here, so the RSS and basic-measurement chains must
    // come after this line.
    this.providesCueDataSourceProvider = NetworkModule_ProvidesCueDataSource$presentation_ostseewelleReleaseFactory.create(networkModuleParam, providesCueDataServiceProvider = NetworkModule_ProvidesCueDataService$presentation_ostseewelleReleaseFactory.create(networkModuleParam, providesCueRetrofitProvider = NetworkModule_ProvidesCueRetrofit$presentation_ostseewelleReleaseFactory.create(networkModuleParam, providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClient$presentation_ostseewelleReleaseFactory.create(networkModuleParam, provideContextProvider)), provideSharedPreferencesDataSourceProvider)));
    // Cached DAO from the database module and the context; must precede the repository providers
    // below that take it.
    this.providesDaoProvider = DoubleCheck.provider(DataBaseModule_ProvidesDao$presentation_ostseewelleReleaseFactory.create(dataBaseModuleParam, provideContextProvider));
    // Reuses the OkHttpClient provider set on the cue line; the parser provider is assigned inline
    // as the second argument.
    this.providesRssFeedDataSourceProvider = NetworkModule_ProvidesRssFeedDataSource$presentation_ostseewelleReleaseFactory.create(networkModuleParam, providesRSSAPIProvider = NetworkModule_ProvidesRSSAPI$presentation_ostseewelleReleaseFactory.create(networkModuleParam, providesRSSRetrofitProvider = NetworkModule_ProvidesRSSRetrofit$presentation_ostseewelleReleaseFactory.create(networkModuleParam, providesOkHttpClientProvider)), providesXmlParserProvider = NetworkModule_ProvidesXmlParser$presentation_ostseewelleReleaseFactory.create(networkModuleParam));
    // Third chain on the same client; required before the tracking repository.
    this.providesBasicMeasurementDataSourceProvider = NetworkModule_ProvidesBasicMeasurementDataSource$presentation_ostseewelleReleaseFactory.create(networkModuleParam, providesBasicMeasurementServiceProvider = NetworkModule_ProvidesBasicMeasurementService$presentation_ostseewelleReleaseFactory.create(networkModuleParam, providesBasicMeasurementRetrofitProvider = NetworkModule_ProvidesBasicMeasurementRetrofit$presentation_ostseewelleReleaseFactory.create(networkModuleParam, providesOkHttpClientProvider)));
    // Needs the IOL session, basic-measurement data source and DAO providers, which the three
    // earlier assignments set.
    this.providesTrackingRepositoryProvider = DoubleCheck.provider(AppDataModule_ProvidesTrackingRepository$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, provideContextProvider, providesIOLSessionProvider, providesBasicMeasurementDataSourceProvider, providesDaoProvider));
    // Placed after the cue, DAO, RSS, preferences and tracking providers because it captures all
    // five.
    this.providesCatalogueRepositoryProvider = DoubleCheck.provider(AppDataModule_ProvidesCatalogueRepository$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesCueDataSourceProvider, providesDaoProvider, providesRssFeedDataSourceProvider, provideSharedPreferencesDataSourceProvider, providesTrackingRepositoryProvider));
    // The three logging use cases share the one cached tracking repository.
    this.providesLogEventUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvidesLogEventUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesTrackingRepositoryProvider));
    this.providesLogInfonlineEventUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvidesLogInfonlineEventUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesTrackingRepositoryProvider));
    this.providesLogBasicMeasurementUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvidesLogBasicMeasurementUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesTrackingRepositoryProvider));
    // History and media repositories depend only on the DAO and preferences providers, so they
    // could sit anywhere after those two; their use cases must follow them.
    this.providesHistoryRepositoryProvider = DoubleCheck.provider(AppDataModule_ProvidesHistoryRepository$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesDaoProvider, provideSharedPreferencesDataSourceProvider));
    this.provideGetLastMediaUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvideGetLastMediaUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesHistoryRepositoryProvider));
    this.providesMediaRepositoryProvider = DoubleCheck.provider(AppDataModule_ProvidesMediaRepository$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesDaoProvider, provideSharedPreferencesDataSourceProvider));
    this.providesGetMediaUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvidesGetMediaUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesMediaRepositoryProvider));
    // Settings repository takes only the DAO.
    this.providesSettingsRepositoryProvider = DoubleCheck.provider(AppDataModule_ProvidesSettingsRepository$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesDaoProvider));
    // Assigns the NotificationManagerCompat provider inline, then wraps the data source around it.
    this.provideNotificationManagerDataSourceProvider = DoubleCheck.provider(AndroidModule_ProvideNotificationManagerDataSource$presentation_ostseewelleReleaseFactory.create(androidModuleParam, provideNotificationManagerProvider = DoubleCheck.provider(AndroidModule_ProvideNotificationManager$presentation_ostseewelleReleaseFactory.create(androidModuleParam))));
    // Must follow the notification data source assignment on the previous line.
    this.providesNewsCenterRepositoryProvider = DoubleCheck.provider(AppDataModule_ProvidesNewsCenterRepository$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesDaoProvider, provideNotificationManagerDataSourceProvider));
    // The four catalogue-based use cases need the catalogue repository provider assigned earlier
    // in this method.
    this.provideGetPageByUidUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvideGetPageByUidUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesCatalogueRepositoryProvider));
    this.provideGetPageByTypeUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvideGetPageByTypeUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesCatalogueRepositoryProvider));
    this.provideGetPageByIdUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvideGetPageByIdUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesCatalogueRepositoryProvider));
    this.provideFetchElementUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvideFetchElementUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesCatalogueRepositoryProvider));
    // Both history use cases wrap the same cached history repository, so history written by one is
    // visible to the other.
    this.provideAddMediaToHistoryUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvideAddMediaToHistoryUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesHistoryRepositoryProvider));
    this.provideGetHistoryPageUseCaseProvider = DoubleCheck.provider(AppDataModule_ProvideGetHistoryPageUseCase$presentation_ostseewelleReleaseFactory.create(appDataModuleParam, providesHistoryRepositoryProvider));
  }

  // Injection entry for the application object; delegates to the private injector that sets both
  // members.
  @Override
  public void inject(RadioApplication radioApplication) {
    injectRadioApplication(radioApplication);
  }

  // Injection entry for the notification service; it receives only the cached SetFCMTokenUseCase.
  @Override
  public void inject(NotificationService notificationService) {
    injectNotificationService(notificationService);
  }

  // Each plus method rejects a null module with a NullPointerException and returns a new
  // subcomponent bound to this graph. Nothing caches the result, so two calls yield two
  // independent subcomponents that still share this component's singletons.
  @Override
  public CopyFCMTokenComponent plus(CopyFCMTokenModule copyFCMTokenModule) {
    Preconditions.checkNotNull(copyFCMTokenModule);
    return new CopyFCMTokenComponentImpl(appComponent, copyFCMTokenModule);
  }

  // The splash subcomponent creates its own AdvertisementModule internally; only the SplashModule
  // comes from the caller.
  @Override
  public SplashComponent plus(SplashModule splashModule) {
    Preconditions.checkNotNull(splashModule);
    return new SplashComponentImpl(appComponent, splashModule);
  }

  // Player subcomponent; the in-app-rating objects it builds live only as long as each injection's
  // factory.
  @Override
  public PlayerComponent plus(PlayersModule playersModule) {
    Preconditions.checkNotNull(playersModule);
    return new PlayerComponentImpl(appComponent, playersModule);
  }

  @Override
  public CatalogueComponent plus(CatalogueModule catalogueModule) {
    Preconditions.checkNotNull(catalogueModule);
    return new CatalogueComponentImpl(appComponent, catalogueModule);
  }

  @Override
  public HistoryComponent plus(HistoryModule historyModule) {
    Preconditions.checkNotNull(historyModule);
    return new HistoryComponentImpl(appComponent, historyModule);
  }

  @Override
  public AgofComponent plus(AgofModule agofModule) {
    Preconditions.checkNotNull(agofModule);
    return new AgofComponentImpl(appComponent, agofModule);
  }

  // Returns the only subcomponent whose view-model factory is cached, so repeated injections
  // through one MediaComponent get the same factory.
  @Override
  public MediaComponent plus(MediaModule catalogueModule) {
    Preconditions.checkNotNull(catalogueModule);
    return new MediaComponentImpl(appComponent, catalogueModule);
  }

  @Override
  public SettingsComponent plus(SettingsModule settingsModule) {
    Preconditions.checkNotNull(settingsModule);
    return new SettingsComponentImpl(appComponent, settingsModule);
  }

  @Override
  public SwitchBackendsComponent plus(SwitchBackendsModule switchBackendsModule) {
    Preconditions.checkNotNull(switchBackendsModule);
    return new SwitchBackendsComponentImpl(appComponent, switchBackendsModule);
  }

  // Unlike splash, onboarding and consent, which build their own AdvertisementModule, this
  // subcomponent uses the module the caller passes in.
  @Override
  public AdvertisementComponent plus(AdvertisementModule advertisementModule) {
    Preconditions.checkNotNull(advertisementModule);
    return new AdvertisementComponentImpl(appComponent, advertisementModule);
  }

  @Override
  public UsercentricComponent plus(UserCentricModule userCentricModule) {
    Preconditions.checkNotNull(userCentricModule);
    return new UsercentricComponentImpl(appComponent, userCentricModule);
  }

  // The news subcomponent creates its own SubscriptionModule, separate from any module passed to
  // the subscription plus method below.
  @Override
  public NewsComponent plus(NewsModule newsModule) {
    Preconditions.checkNotNull(newsModule);
    return new NewsComponentImpl(appComponent, newsModule);
  }

  // Subscription subcomponent serving both topic workers.
  @Override
  public SubscriptionComponent plus(SubscriptionModule subscriptionModule) {
    Preconditions.checkNotNull(subscriptionModule);
    return new SubscriptionComponentImpl(appComponent, subscriptionModule);
  }

  @Override
  public OnboardingComponent plus(OnboardingModule onboardingModule) {
    Preconditions.checkNotNull(onboardingModule);
    return new OnboardingComponentImpl(appComponent, onboardingModule);
  }

  @Override
  public WebViewComponent plus(WebViewModule webViewModule) {
    Preconditions.checkNotNull(webViewModule);
    return new WebViewComponentImpl(appComponent, webViewModule);
  }

  // Sets the Android injector first and then the IOL session. The injector is rebuilt on every
  // call, but the session is the cached instance also held by the tracking repository.
  private RadioApplication injectRadioApplication(RadioApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    RadioApplication_MembersInjector.injectIolSession(instance, providesIOLSessionProvider.get());
    return instance;
  }

  // The use case comes from a DoubleCheck provider, so every NotificationService instance receives
  // the same object.
  private NotificationService injectNotificationService(NotificationService instance) {
    NotificationService_MembersInjector.injectSetFCMTokenUseCase(instance, providesSetFCMTokenUseCaseProvider.get());
    return instance;
  }

  // Collects the two required inputs and an optional PermissionsModule; AppDataModule,
  // NetworkModule, DataBaseModule and OnboardingCheckModule cannot be supplied and are always
  // created fresh in build().
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private AndroidModule androidModule;

    private PermissionsModule permissionsModule;

    /**
     * Rejects null at once with a NullPointerException, before build() is reached.
     */
    @Override
    public Builder application(Application applicationParam) {
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    /**
     * Also rejects null immediately; this module supplies the context that most of the graph is
     * built on.
     */
    @Override
    public Builder androidModule(AndroidModule androidModuleParam) {
      this.androidModule = Preconditions.checkNotNull(androidModuleParam);
      return this;
    }

    /**
     * Optional; if never called, build() substitutes a default-constructed module.
     */
    @Override
    public Builder permissionsModule(PermissionsModule permissionsModuleParam) {
      this.permissionsModule = Preconditions.checkNotNull(permissionsModuleParam);
      return this;
    }

    /**
     * Fails if the application or AndroidModule was never set, checking the application first.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      // A caller can replace the permissions module, but omitting it gives the same result as
      // passing new PermissionsModule().
      if (permissionsModule == null) {
        this.permissionsModule = new PermissionsModule();
      }
      // Each build call creates a separate graph with new modules and therefore new cached
      // singletons; two built components share no DAO, preferences or repositories.
      return new DaggerAppComponent(androidModule, new AppDataModule(), new NetworkModule(), new DataBaseModule(), permissionsModule, new OnboardingCheckModule(), application);
    }
  }

  // Serves ChooseBackendActivity. It holds no providers of its own and builds every object anew
  // per injection.
  private static final class SwitchBackendsComponentImpl implements SwitchBackendsComponent {
    private final SwitchBackendsModule switchBackendsModule;

    private final DaggerAppComponent appComponent;

    private final SwitchBackendsComponentImpl switchBackendsComponentImpl = this;

    private SwitchBackendsComponentImpl(DaggerAppComponent appComponent,
        SwitchBackendsModule switchBackendsModuleParam) {
      this.appComponent = appComponent;
      this.switchBackendsModule = switchBackendsModuleParam;
    }

    /**
     * New repository per call over the shared preferences data source. One injection calls this
     * three times, once per use case, producing three repository objects.
     */
    private SwitchBackendsRepository switchBackendsRepository() {
      return SwitchBackendsModule_ProvideSwitchBackendsRepository$presentation_ostseewelleReleaseFactory.provideSwitchBackendsRepository$presentation_ostseewelleRelease(switchBackendsModule, appComponent.provideSharedPreferencesDataSourceProvider.get());
    }

    private GetAllBackendUrlsUseCase getAllBackendUrlsUseCase() {
      return SwitchBackendsModule_ProvideGetAllBackendsUseCase$presentation_ostseewelleReleaseFactory.provideGetAllBackendsUseCase$presentation_ostseewelleRelease(switchBackendsModule, switchBackendsRepository());
    }

    private GetBackendIndexUseCase getBackendIndexUseCase() {
      return SwitchBackendsModule_ProvideGetBackendPositionUseCase$presentation_ostseewelleReleaseFactory.provideGetBackendPositionUseCase$presentation_ostseewelleRelease(switchBackendsModule, switchBackendsRepository());
    }

    private SetBackendIndexUseCase setBackendIndexUseCase() {
      return SwitchBackendsModule_ProvideSetBackendUseCase$presentation_ostseewelleReleaseFactory.provideSetBackendUseCase$presentation_ostseewelleRelease(switchBackendsModule, switchBackendsRepository());
    }

    /**
     * Combines the list, read and write backend-index use cases into one
     * ViewModelProvider.Factory; called once per injection.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return SwitchBackendsModule_ProvideViewModelProviderFactory.provideViewModelProvider(switchBackendsModule, getAllBackendUrlsUseCase(), getBackendIndexUseCase(), setBackendIndexUseCase());
    }

    @Override
    public void inject(ChooseBackendActivity chooseBackendActivity) {
      injectChooseBackendActivity(chooseBackendActivity);
    }

    /**
     * The activity's factory is built at injection time, so anything it reads from preferences is
     * read through repositories created for that injection.
     */
    private ChooseBackendActivity injectChooseBackendActivity(ChooseBackendActivity instance) {
      ChooseBackendActivity_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Serves SplashFragment by mixing the parent's cached catalogue repository with per-injection
  // permission, onboarding and advertisement objects.
  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashModule splashModule;

    private final DaggerAppComponent appComponent;

    private final SplashComponentImpl splashComponentImpl = this;

    private final AdvertisementModule advertisementModule;

    private SplashComponentImpl(DaggerAppComponent appComponent,
        SplashModule splashModuleParam) {
      this.appComponent = appComponent;
      this.splashModule = splashModuleParam;
      // Default-constructed here because no caller can supply one; the consent and onboarding
      // subcomponents do the same, so each holds its own module instance.
      this.advertisementModule = new AdvertisementModule();
    }

    /**
     * Built per call on the cached catalogue repository, so data fetched at splash goes into the
     * same repository the home and page screens later read.
     */
    private FetchDataUseCase fetchDataUseCase() {
      return SplashModule_ProvideFetchDataUseCase$presentation_ostseewelleReleaseFactory.provideFetchDataUseCase$presentation_ostseewelleRelease(splashModule, appComponent.providesCatalogueRepositoryProvider.get());
    }

    /**
     * New per call from the shared DAO and preferences data source; the two advertisement use
     * cases below each trigger one call.
     */
    private AdvertisementRepository advertisementRepository() {
      return AdvertisementModule_ProvidesAdvertisementRepository$presentation_ostseewelleReleaseFactory.providesAdvertisementRepository$presentation_ostseewelleRelease(advertisementModule, appComponent.providesDaoProvider.get(), appComponent.provideSharedPreferencesDataSourceProvider.get());
    }

    /**
     * Paired with the increment use case in the splash factory, each over its own repository
     * object but the same stored data.
     */
    private GetShouldAdvertisementBeShownUseCase getShouldAdvertisementBeShownUseCase() {
      return AdvertisementModule_ProvidesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleReleaseFactory.providesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleRelease(advertisementModule, advertisementRepository());
    }

    private IncrementAdvertisementPageShownCounterUseCase incrementAdvertisementPageShownCounterUseCase() {
      return AdvertisementModule_ProvidesIncrementAdvertisementCounterUseCase$presentation_ostseewelleReleaseFactory.providesIncrementAdvertisementCounterUseCase$presentation_ostseewelleRelease(advertisementModule, advertisementRepository());
    }

    /**
     * Builds five use cases for one factory: fetch data, permissions check, onboarding check,
     * advertisement check and advertisement counter increment. The permissions and onboarding ones
     * come from the parent's helper methods, so they too are new per injection.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory() {
      return SplashModule_ProvideViewModelProviderFactory.provideViewModelProvider(splashModule, fetchDataUseCase(), appComponent.arePermissionsSetUseCase(), appComponent.shouldOnboardingBeShownUseCase(), getShouldAdvertisementBeShownUseCase(), incrementAdvertisementPageShownCounterUseCase());
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    /**
     * Called once per fragment injection, so a re-created fragment gets a freshly built factory.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      SplashFragment_MembersInjector.injectFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  // Serves SettingsPageFragment with use cases over the cached settings and history repositories.
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsModule settingsModule;

    private final DaggerAppComponent appComponent;

    private final SettingsComponentImpl settingsComponentImpl = this;

    private SettingsComponentImpl(DaggerAppComponent appComponent,
        SettingsModule settingsModuleParam) {
      this.appComponent = appComponent;
      this.settingsModule = settingsModuleParam;
    }

    /**
     * The three settings use cases each wrap the same cached settings repository, so sound quality
     * written by one is read back by the other.
     */
    private GetSettingsPageUseCase getSettingsPageUseCase() {
      return SettingsModule_ProvidesGetSettingsPageUseCase$presentation_ostseewelleReleaseFactory.providesGetSettingsPageUseCase$presentation_ostseewelleRelease(settingsModule, appComponent.providesSettingsRepositoryProvider.get());
    }

    private SetSoundQualityStateUseCase setSoundQualityStateUseCase() {
      return SettingsModule_ProvidesSetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory.providesSetSoundQualityStateUseCase$presentation_ostseewelleRelease(settingsModule, appComponent.providesSettingsRepositoryProvider.get());
    }

    private GetSoundQualityStateUseCase getSoundQualityStateUseCase() {
      return SettingsModule_ProvidesGetSoundQualityStateUseCase$presentation_ostseewelleReleaseFactory.providesGetSoundQualityStateUseCase$presentation_ostseewelleRelease(settingsModule, appComponent.providesSettingsRepositoryProvider.get());
    }

    /**
     * Uses the parent's cached history repository, the same one the history and media screens
     * write to.
     */
    private ResetHistoryUseCase resetHistoryUseCase() {
      return SettingsModule_ProvidesResetHistoryUseCase$presentation_ostseewelleReleaseFactory.providesResetHistoryUseCase$presentation_ostseewelleRelease(settingsModule, appComponent.providesHistoryRepositoryProvider.get());
    }

    /**
     * Passes six dependencies; the player comes from dmhPlayer(), which calls its module method
     * again for this injection.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return SettingsModule_ProvidePageViewModelProviderFactory.providePageViewModelProvider(settingsModule, getSettingsPageUseCase(), setSoundQualityStateUseCase(), getSoundQualityStateUseCase(), resetHistoryUseCase(), appComponent.providesLogBasicMeasurementUseCaseProvider.get(), appComponent.dmhPlayer());
    }

    @Override
    public void inject(SettingsPageFragment settingsPageFragment) {
      injectSettingsPageFragment(settingsPageFragment);
    }

    /**
     * One factory per fragment injection.
     */
    private SettingsPageFragment injectSettingsPageFragment(SettingsPageFragment instance) {
      SettingsPageFragment_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Serves WebViewFragment; its only dependency is the shared basic-measurement logger.
  private static final class WebViewComponentImpl implements WebViewComponent {
    private final WebViewModule webViewModule;

    private final DaggerAppComponent appComponent;

    private final WebViewComponentImpl webViewComponentImpl = this;

    private WebViewComponentImpl(DaggerAppComponent appComponent,
        WebViewModule webViewModuleParam) {
      this.appComponent = appComponent;
      this.webViewModule = webViewModuleParam;
    }

    /**
     * Builds the factory on every call; there is no cached provider here.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory() {
      return WebViewModule_ProvideWebViewModelProviderFactory.provideWebViewModelProvider(webViewModule, appComponent.providesLogBasicMeasurementUseCaseProvider.get());
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  // Serves UsercentricsFragment with a permission-update use case and an advertisement check.
  private static final class UsercentricComponentImpl implements UsercentricComponent {
    private final UserCentricModule userCentricModule;

    private final DaggerAppComponent appComponent;

    private final UsercentricComponentImpl usercentricComponentImpl = this;

    private final AdvertisementModule advertisementModule;

    private UsercentricComponentImpl(DaggerAppComponent appComponent,
        UserCentricModule userCentricModuleParam) {
      this.appComponent = appComponent;
      // Module created here rather than passed in by the caller.
      this.advertisementModule = new AdvertisementModule();
      this.userCentricModule = userCentricModuleParam;
    }

    /**
     * Same construction as the splash screen's repository, but a distinct object tied to this
     * subcomponent's module.
     */
    private AdvertisementRepository advertisementRepository() {
      return AdvertisementModule_ProvidesAdvertisementRepository$presentation_ostseewelleReleaseFactory.providesAdvertisementRepository$presentation_ostseewelleRelease(advertisementModule, appComponent.providesDaoProvider.get(), appComponent.provideSharedPreferencesDataSourceProvider.get());
    }

    private GetShouldAdvertisementBeShownUseCase getShouldAdvertisementBeShownUseCase() {
      return AdvertisementModule_ProvidesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleReleaseFactory.providesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleRelease(advertisementModule, advertisementRepository());
    }

    /**
     * The permission-update use case comes from the parent and wraps a newly built
     * PermissionRepository.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory() {
      return UserCentricModule_ProvideUsercentricsViewModelProviderFactory.provideUsercentricsViewModelProvider(userCentricModule, appComponent.updatePermissionsUseCase(), getShouldAdvertisementBeShownUseCase());
    }

    @Override
    public void inject(UsercentricsFragment usercentricsFragment) {
      injectUsercentricsFragment(usercentricsFragment);
    }

    /**
     * The factory is built fresh for each fragment injection.
     */
    private UsercentricsFragment injectUsercentricsFragment(UsercentricsFragment instance) {
      UsercentricsFragment_MembersInjector.injectFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  // Serves ContentFragment; unlike the other subcomponents it keeps the view-model factory in a
  // DoubleCheck provider, so it is built once per MediaComponent.
  private static final class MediaComponentImpl implements MediaComponent {
    private final DaggerAppComponent appComponent;

    private final MediaComponentImpl mediaComponentImpl = this;

    /**
     * Assigned in initialize; the MediaModule itself is not stored, only captured by the factory
     * created there.
     */
    private Provider<ViewModelProvider.Factory> providePageViewModelProvider;

    /**
     * Delegates to initialize so the cached provider is ready before inject can be called.
     */
    private MediaComponentImpl(DaggerAppComponent appComponent, MediaModule mediaModuleParam) {
      this.appComponent = appComponent;
      initialize(mediaModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MediaModule mediaModuleParam) {
      // Passes nine parent providers rather than their values; all nine are cached, so the factory
      // sees the same use case objects whenever it reads them.
      this.providePageViewModelProvider = DoubleCheck.provider(MediaModule_ProvidePageViewModelProviderFactory.create(mediaModuleParam, appComponent.provideGetPageByUidUseCaseProvider, appComponent.provideGetPageByTypeUseCaseProvider, appComponent.provideGetPageByIdUseCaseProvider, appComponent.provideFetchElementUseCaseProvider, appComponent.providesGetMediaUseCaseProvider, appComponent.provideAddMediaToHistoryUseCaseProvider, appComponent.providesLogEventUseCaseProvider, appComponent.providesLogInfonlineEventUseCaseProvider, appComponent.providesLogBasicMeasurementUseCaseProvider));
    }

    @Override
    public void inject(ContentFragment fragmentContent) {
      injectContentFragment(fragmentContent);
    }

    /**
     * The player is injected first and comes from dmhPlayer() on every injection, while the
     * factory is the cached one; two fragments injected through one MediaComponent share the
     * factory but each asks the module for a player.
     */
    private ContentFragment injectContentFragment(ContentFragment instance) {
      ContentFragment_MembersInjector.injectPlayer(instance, appComponent.dmhPlayer());
      ContentFragment_MembersInjector.injectFactory(instance, providePageViewModelProvider.get());
      return instance;
    }
  }

  // Serves RadioActivity with a permission check and a Play Services availability check.
  private static final class AgofComponentImpl implements AgofComponent {
    private final AgofModule agofModule;

    private final DaggerAppComponent appComponent;

    private final AgofComponentImpl agofComponentImpl = this;

    private AgofComponentImpl(DaggerAppComponent appComponent, AgofModule agofModuleParam) {
      this.appComponent = appComponent;
      this.agofModule = agofModuleParam;
    }

    /**
     * New data source per call from the shared context; the repository and use case below wrap it
     * with no caching.
     */
    private GooglePlayServicesDataSource googlePlayServicesDataSource() {
      return AgofModule_ProvidesGoogelPlayServicesDatasource$presentation_ostseewelleReleaseFactory.providesGoogelPlayServicesDatasource$presentation_ostseewelleRelease(agofModule, appComponent.provideContextProvider.get());
    }

    private GoogleRepository googleRepository() {
      return AgofModule_ProvidesGoogleRepository$presentation_ostseewelleReleaseFactory.providesGoogleRepository$presentation_ostseewelleRelease(agofModule, googlePlayServicesDataSource());
    }

    private CheckGooglePlayServicesUseCase checkGooglePlayServicesUseCase() {
      return AgofModule_ProvidesCheckGooglePlayServicesUseCase$presentation_ostseewelleReleaseFactory.providesCheckGooglePlayServicesUseCase$presentation_ostseewelleRelease(agofModule, googleRepository());
    }

    /**
     * Factory built from the parent's permission lookup and the Play Services check.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return AgofModule_ProvideMainViewModelProviderFactory.provideMainViewModelProvider(agofModule, appComponent.isPermissionEnabled(), checkGooglePlayServicesUseCase());
    }

    @Override
    public void inject(RadioActivity radioActivity) {
      injectRadioActivity(radioActivity);
    }

    /**
     * One factory per activity injection.
     */
    private RadioActivity injectRadioActivity(RadioActivity instance) {
      RadioActivity_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Serves NewsOptionsFragment using the cached news-center repository.
  private static final class NewsComponentImpl implements NewsComponent {
    private final SubscriptionModule subscriptionModule;

    private final NewsModule newsModule;

    private final DaggerAppComponent appComponent;

    private final NewsComponentImpl newsComponentImpl = this;

    private NewsComponentImpl(DaggerAppComponent appComponent, NewsModule newsModuleParam) {
      this.appComponent = appComponent;
      // Created here, so the news screen and the topic workers use different SubscriptionModule
      // instances but the same repository.
      this.subscriptionModule = new SubscriptionModule();
      this.newsModule = newsModuleParam;
    }

    /**
     * Both news use cases wrap the one cached news-center repository.
     */
    private GetNewsCenterOptionsPageUseCase getNewsCenterOptionsPageUseCase() {
      return SubscriptionModule_ProvidesGetNewsCenterOptionsPageUseCase$presentation_ostseewelleReleaseFactory.providesGetNewsCenterOptionsPageUseCase$presentation_ostseewelleRelease(subscriptionModule, appComponent.providesNewsCenterRepositoryProvider.get());
    }

    private AreNotificationsEnabledUseCase areNotificationsEnabledUseCase() {
      return SubscriptionModule_ProvidesAreNotificationEnabledUseCase$presentation_ostseewelleReleaseFactory.providesAreNotificationEnabledUseCase$presentation_ostseewelleRelease(subscriptionModule, appComponent.providesNewsCenterRepositoryProvider.get());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // Also passes the application-wide context from the parent's cached provider.
      return NewsModule_ProvidePageViewModelProviderFactory.providePageViewModelProvider(newsModule, getNewsCenterOptionsPageUseCase(), appComponent.providesLogBasicMeasurementUseCaseProvider.get(), areNotificationsEnabledUseCase(), appComponent.provideContextProvider.get());
    }

    @Override
    public void inject(NewsOptionsFragment newsOptionsFragment) {
      injectNewsOptionsFragment(newsOptionsFragment);
    }

    /**
     * The factory is rebuilt on every injection.
     */
    private NewsOptionsFragment injectNewsOptionsFragment(NewsOptionsFragment instance) {
      NewsOptionsFragment_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Serves the two topic-subscription workers.
  private static final class SubscriptionComponentImpl implements SubscriptionComponent {
    private final SubscriptionComponentImpl subscriptionComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final SubscriptionModule subscriptionModule;

    private SubscriptionComponentImpl(DaggerAppComponent appComponent,
        SubscriptionModule subscriptionModuleParam) {
      this.appComponent = appComponent;
      this.subscriptionModule = subscriptionModuleParam;
    }

    /**
     * Each call makes a new use case over the shared news-center repository; each worker injection
     * calls it once.
     */
    private SubscribeToTopicUseCase subscribeToTopicUseCase() {
      return SubscriptionModule_ProvidesSubscribeToTopicUseCase$presentation_ostseewelleReleaseFactory.providesSubscribeToTopicUseCase$presentation_ostseewelleRelease(subscriptionModule, appComponent.providesNewsCenterRepositoryProvider.get());
    }

    @Override
    public void inject(SubscribeToTopicWorker subscribeToTopicWorker) {
      injectSubscribeToTopicWorker(subscribeToTopicWorker);
    }

    @Override
    public void inject(UnsubscribeAllTopicsWorker unsubscribeAllTopicsWorker) {
      injectUnsubscribeAllTopicsWorker(unsubscribeAllTopicsWorker);
    }

    /**
     * Subscribe and unsubscribe-all workers both receive the subscribe use case type; each
     * injection gets its own instance.
     */
    private SubscribeToTopicWorker injectSubscribeToTopicWorker(SubscribeToTopicWorker instance) {
      SubscribeToTopicWorker_MembersInjector.injectSubscribeToTopicUseCase(instance, subscribeToTopicUseCase());
      return instance;
    }

    /**
     * Receives the same use case type as the subscribe worker, but a separately built instance.
     */
    private UnsubscribeAllTopicsWorker injectUnsubscribeAllTopicsWorker(
        UnsubscribeAllTopicsWorker instance) {
      UnsubscribeAllTopicsWorker_MembersInjector.injectSubscribeToTopicUseCase(instance, subscribeToTopicUseCase());
      return instance;
    }
  }

  // Serves AdvertisementFragment using the module passed to plus.
  private static final class AdvertisementComponentImpl implements AdvertisementComponent {
    private final AdvertisementModule advertisementModule;

    private final DaggerAppComponent appComponent;

    private final AdvertisementComponentImpl advertisementComponentImpl = this;

    private AdvertisementComponentImpl(DaggerAppComponent appComponent,
        AdvertisementModule advertisementModuleParam) {
      this.appComponent = appComponent;
      this.advertisementModule = advertisementModuleParam;
    }

    /**
     * New per call from the shared DAO and preferences data source; one injection builds two, one
     * for each use case below.
     */
    private AdvertisementRepository advertisementRepository() {
      return AdvertisementModule_ProvidesAdvertisementRepository$presentation_ostseewelleReleaseFactory.providesAdvertisementRepository$presentation_ostseewelleRelease(advertisementModule, appComponent.providesDaoProvider.get(), appComponent.provideSharedPreferencesDataSourceProvider.get());
    }

    /**
     * Reads the page through one repository object while the set-as-shown use case writes through
     * another; both use the same DAO and preferences instances.
     */
    private GetAdvertisementPageUseCase getAdvertisementPageUseCase() {
      return AdvertisementModule_ProvidesAdvertisementPageUseCase$presentation_ostseewelleReleaseFactory.providesAdvertisementPageUseCase$presentation_ostseewelleRelease(advertisementModule, advertisementRepository());
    }

    private SetAdvertisementAsShownUseCase setAdvertisementAsShownUseCase() {
      return AdvertisementModule_ProvidesSetAdvertisementAsShwonUseCase$presentation_ostseewelleReleaseFactory.providesSetAdvertisementAsShwonUseCase$presentation_ostseewelleRelease(advertisementModule, advertisementRepository());
    }

    /**
     * Adds the shared basic-measurement logger to the two advertisement use cases.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory() {
      return AdvertisementModule_ProvidePageViewModelProviderFactory.providePageViewModelProvider(advertisementModule, getAdvertisementPageUseCase(), setAdvertisementAsShownUseCase(), appComponent.providesLogBasicMeasurementUseCaseProvider.get());
    }

    @Override
    public void inject(AdvertisementFragment advertisementFragment) {
      injectAdvertisementFragment(advertisementFragment);
    }

    /**
     * The factory is rebuilt for each fragment injection.
     */
    private AdvertisementFragment injectAdvertisementFragment(AdvertisementFragment instance) {
      AdvertisementFragment_MembersInjector.injectFactory(instance, namedViewModelProviderFactory());
      return instance;
    }
  }

  // Serves CopyFCMTokenActivity with a token-read use case.
  private static final class CopyFCMTokenComponentImpl implements CopyFCMTokenComponent {
    private final CopyFCMTokenModule copyFCMTokenModule;

    private final DaggerAppComponent appComponent;

    private final CopyFCMTokenComponentImpl copyFCMTokenComponentImpl = this;

    private CopyFCMTokenComponentImpl(DaggerAppComponent appComponent,
        CopyFCMTokenModule copyFCMTokenModuleParam) {
      this.appComponent = appComponent;
      this.copyFCMTokenModule = copyFCMTokenModuleParam;
    }

    /**
     * Uses the parent's copyFCMTokenRepository helper, so the repository here is a new object,
     * separate from the one inside the cached SetFCMTokenUseCase, though both read the same
     * preferences data source.
     */
    private GetFCMTokenUseCase getFCMTokenUseCase() {
      return CopyFCMTokenModule_ProvideGetFCMTokenUseCase$presentation_ostseewelleReleaseFactory.provideGetFCMTokenUseCase$presentation_ostseewelleRelease(copyFCMTokenModule, appComponent.copyFCMTokenRepository());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      return CopyFCMTokenModule_ProvideViewModelProviderFactory.provideViewModelProvider(copyFCMTokenModule, getFCMTokenUseCase());
    }

    @Override
    public void inject(CopyFCMTokenActivity copyFCMTokenActivity) {
      injectCopyFCMTokenActivity(copyFCMTokenActivity);
    }

    /**
     * The factory is built per activity injection.
     */
    private CopyFCMTokenActivity injectCopyFCMTokenActivity(CopyFCMTokenActivity instance) {
      CopyFCMTokenActivity_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Serves OnboardingFragment with onboarding, permission and advertisement use cases.
  private static final class OnboardingComponentImpl implements OnboardingComponent {
    private final OnboardingModule onboardingModule;

    private final DaggerAppComponent appComponent;

    private final OnboardingComponentImpl onboardingComponentImpl = this;

    private final AdvertisementModule advertisementModule;

    private OnboardingComponentImpl(DaggerAppComponent appComponent,
        OnboardingModule onboardingModuleParam) {
      this.appComponent = appComponent;
      // Module created internally, as in the splash and consent subcomponents.
      this.advertisementModule = new AdvertisementModule();
      this.onboardingModule = onboardingModuleParam;
    }

    /**
     * Goes through the parent's onboardingRepository helper, so this repository differs from the
     * one used by fetchOnboardingPageUseCase in the same factory.
     */
    private SetOnboardingAsShownUseCase setOnboardingAsShownUseCase() {
      return OnboardingModule_ProvidesSetOnboardingAsShownUseCase$presentation_ostseewelleReleaseFactory.providesSetOnboardingAsShownUseCase$presentation_ostseewelleRelease(onboardingModule, appComponent.onboardingRepository());
    }

    /**
     * Built per call from the shared DAO and preferences data source.
     */
    private AdvertisementRepository advertisementRepository() {
      return AdvertisementModule_ProvidesAdvertisementRepository$presentation_ostseewelleReleaseFactory.providesAdvertisementRepository$presentation_ostseewelleRelease(advertisementModule, appComponent.providesDaoProvider.get(), appComponent.provideSharedPreferencesDataSourceProvider.get());
    }

    private GetShouldAdvertisementBeShownUseCase getShouldAdvertisementBeShownUseCase() {
      return AdvertisementModule_ProvidesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleReleaseFactory.providesShouldAdvertisementPageBeShownUseCase$presentation_ostseewelleRelease(advertisementModule, advertisementRepository());
    }

    /**
     * One injection builds two onboarding repositories, one permission repository and one
     * advertisement repository, all over shared singletons.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return OnboardingModule_ProvideViewModelProviderFactory.provideViewModelProvider(onboardingModule, appComponent.fetchOnboardingPageUseCase(), setOnboardingAsShownUseCase(), appComponent.arePermissionsSetUseCase(), getShouldAdvertisementBeShownUseCase());
    }

    @Override
    public void inject(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment(onboardingFragment);
    }

    /**
     * The factory is rebuilt on every injection.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Serves PlayerFragment with playback, logging, media and in-app-review use cases.
  private static final class PlayerComponentImpl implements PlayerComponent {
    private final PlayersModule playersModule;

    private final DaggerAppComponent appComponent;

    private final PlayerComponentImpl playerComponentImpl = this;

    private PlayerComponentImpl(DaggerAppComponent appComponent, PlayersModule playersModuleParam) {
      this.appComponent = appComponent;
      this.playersModule = playersModuleParam;
    }

    /**
     * New repository per call; one injection calls it twice, so the set-as-shown and visibility
     * use cases hold different repository objects over the same preferences data source.
     */
    private InAppRatingRepository inAppRatingRepository() {
      return PlayersModule_ProvideInAppReviewRepositoryFactory.provideInAppReviewRepository(playersModule, appComponent.provideSharedPreferencesDataSourceProvider.get());
    }

    private SetInAppReviewAsShownUseCase setInAppReviewAsShownUseCase() {
      return PlayersModule_ProvidesSetInAppReviewAsShownUseCaseFactory.providesSetInAppReviewAsShownUseCase(playersModule, inAppRatingRepository());
    }

    private CheckForInAppReviewVisibilityUseCase checkForInAppReviewVisibilityUseCase() {
      return PlayersModule_ProvidesCheckForInAppReviewVisibilityUseCaseFactory.providesCheckForInAppReviewVisibilityUseCase(playersModule, inAppRatingRepository());
    }

    /**
     * Passes nine dependencies. Six come from the parent: the player from dmhPlayer() and five
     * cached use cases. The two review use cases are built here.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return PlayersModule_ProvideViewModelProviderFactory.provideViewModelProvider(playersModule, appComponent.dmhPlayer(), appComponent.providesLogEventUseCaseProvider.get(), appComponent.providesLogInfonlineEventUseCaseProvider.get(), appComponent.providesLogBasicMeasurementUseCaseProvider.get(), appComponent.provideGetLastMediaUseCaseProvider.get(), appComponent.providesGetMediaUseCaseProvider.get(), setInAppReviewAsShownUseCase(), checkForInAppReviewVisibilityUseCase());
    }

    @Override
    public void inject(PlayerFragment playerFragment) {
      injectPlayerFragment(playerFragment);
    }

    /**
     * The factory is built once per fragment injection.
     */
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      PlayerFragment_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Serves HomeFragment.
  private static final class CatalogueComponentImpl implements CatalogueComponent {
    private final CatalogueModule catalogueModule;

    private final DaggerAppComponent appComponent;

    private final CatalogueComponentImpl catalogueComponentImpl = this;

    private CatalogueComponentImpl(DaggerAppComponent appComponent,
        CatalogueModule catalogueModuleParam) {
      this.appComponent = appComponent;
      this.catalogueModule = catalogueModuleParam;
    }

    /**
     * Wraps the cached catalogue repository, the same instance the splash fetch filled.
     */
    private GetHomePagesUseCase getHomePagesUseCase() {
      return CatalogueModule_ProvideGeCatalogueUseCase$presentation_ostseewelleReleaseFactory.provideGeCatalogueUseCase$presentation_ostseewelleRelease(catalogueModule, appComponent.providesCatalogueRepositoryProvider.get());
    }

    /**
     * Pairs the home-pages use case with the shared event logger.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return CatalogueModule_ProvideViewModelProviderFactory.provideViewModelProvider(catalogueModule, getHomePagesUseCase(), appComponent.providesLogEventUseCaseProvider.get());
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * The factory is rebuilt on every injection.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }

  // Serves HistoryFragment. The HistoryModule is its only own input; everything else comes from
  // the parent.
  private static final class HistoryComponentImpl implements HistoryComponent {
    private final HistoryComponentImpl historyComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final HistoryModule historyModule;

    private HistoryComponentImpl(DaggerAppComponent appComponent, HistoryModule historyModuleParam) {
      this.appComponent = appComponent;
      this.historyModule = historyModuleParam;
    }

    /**
     * Uses the cached history-page and add-to-history use cases, so entries added from this screen
     * or the media screen go through the same repository; only the player is requested anew per
     * injection.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return HistoryModule_ProvidePageViewModelProviderFactory.providePageViewModelProvider(historyModule, appComponent.dmhPlayer(), appComponent.provideGetHistoryPageUseCaseProvider.get(), appComponent.providesGetMediaUseCaseProvider.get(), appComponent.provideAddMediaToHistoryUseCaseProvider.get(), appComponent.providesLogEventUseCaseProvider.get(), appComponent.providesLogInfonlineEventUseCaseProvider.get(), appComponent.providesLogBasicMeasurementUseCaseProvider.get());
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
      injectHistoryFragment(historyFragment);
    }

    /**
     * One factory per fragment injection.
     */
    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectFactory(instance, viewModelProviderFactory());
      return instance;
    }
  }
}
