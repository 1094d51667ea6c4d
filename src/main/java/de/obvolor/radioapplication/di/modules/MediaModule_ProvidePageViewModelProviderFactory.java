package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.usecases.FetchElementUseCase;
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase;
import de.obvolor.domain.usecases.media.GetMediaUseCase;
import de.obvolor.domain.usecases.page.GetPageUseCaseById;
import de.obvolor.domain.usecases.page.GetPageUseCaseByType;
import de.obvolor.domain.usecases.page.GetPageUseCaseByUid;
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase;
import de.obvolor.domain.usecases.tracking.LogEventUseCase;
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaModule_ProvidePageViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final MediaModule module;

  private final Provider<GetPageUseCaseByUid> getPageUseCaseByUidProvider;

  private final Provider<GetPageUseCaseByType> getPageUseCaseByTypeProvider;

  private final Provider<GetPageUseCaseById> getPageUseCaseByIdProvider;

  private final Provider<FetchElementUseCase> fetchElementUseCaseProvider;

  private final Provider<GetMediaUseCase> getMediaUseCaseProvider;

  private final Provider<AddMediaToHistoryUseCase> addMediaToHistoryUseCaseProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  private final Provider<LogInfonlineEventUseCase> logInfonlineEventUseCaseProvider;

  private final Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider;

  public MediaModule_ProvidePageViewModelProviderFactory(MediaModule module,
      Provider<GetPageUseCaseByUid> getPageUseCaseByUidProvider,
      Provider<GetPageUseCaseByType> getPageUseCaseByTypeProvider,
      Provider<GetPageUseCaseById> getPageUseCaseByIdProvider,
      Provider<FetchElementUseCase> fetchElementUseCaseProvider,
      Provider<GetMediaUseCase> getMediaUseCaseProvider,
      Provider<AddMediaToHistoryUseCase> addMediaToHistoryUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<LogInfonlineEventUseCase> logInfonlineEventUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider) {
    this.module = module;
    this.getPageUseCaseByUidProvider = getPageUseCaseByUidProvider;
    this.getPageUseCaseByTypeProvider = getPageUseCaseByTypeProvider;
    this.getPageUseCaseByIdProvider = getPageUseCaseByIdProvider;
    this.fetchElementUseCaseProvider = fetchElementUseCaseProvider;
    this.getMediaUseCaseProvider = getMediaUseCaseProvider;
    this.addMediaToHistoryUseCaseProvider = addMediaToHistoryUseCaseProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.logInfonlineEventUseCaseProvider = logInfonlineEventUseCaseProvider;
    this.logBasicMeasurementUseCaseProvider = logBasicMeasurementUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providePageViewModelProvider(module, getPageUseCaseByUidProvider.get(), getPageUseCaseByTypeProvider.get(), getPageUseCaseByIdProvider.get(), fetchElementUseCaseProvider.get(), getMediaUseCaseProvider.get(), addMediaToHistoryUseCaseProvider.get(), logEventUseCaseProvider.get(), logInfonlineEventUseCaseProvider.get(), logBasicMeasurementUseCaseProvider.get());
  }

  public static MediaModule_ProvidePageViewModelProviderFactory create(MediaModule module,
      Provider<GetPageUseCaseByUid> getPageUseCaseByUidProvider,
      Provider<GetPageUseCaseByType> getPageUseCaseByTypeProvider,
      Provider<GetPageUseCaseById> getPageUseCaseByIdProvider,
      Provider<FetchElementUseCase> fetchElementUseCaseProvider,
      Provider<GetMediaUseCase> getMediaUseCaseProvider,
      Provider<AddMediaToHistoryUseCase> addMediaToHistoryUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<LogInfonlineEventUseCase> logInfonlineEventUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider) {
    return new MediaModule_ProvidePageViewModelProviderFactory(module, getPageUseCaseByUidProvider, getPageUseCaseByTypeProvider, getPageUseCaseByIdProvider, fetchElementUseCaseProvider, getMediaUseCaseProvider, addMediaToHistoryUseCaseProvider, logEventUseCaseProvider, logInfonlineEventUseCaseProvider, logBasicMeasurementUseCaseProvider);
  }

  public static ViewModelProvider.Factory providePageViewModelProvider(MediaModule instance,
      GetPageUseCaseByUid getPageUseCaseByUid, GetPageUseCaseByType getPageUseCaseByType,
      GetPageUseCaseById getPageUseCaseById, FetchElementUseCase fetchElementUseCase,
      GetMediaUseCase getMediaUseCase, AddMediaToHistoryUseCase addMediaToHistoryUseCase,
      LogEventUseCase logEventUseCase, LogInfonlineEventUseCase logInfonlineEventUseCase,
      LogBasicMeasurementUseCase logBasicMeasurementUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePageViewModelProvider(getPageUseCaseByUid, getPageUseCaseByType, getPageUseCaseById, fetchElementUseCase, getMediaUseCase, addMediaToHistoryUseCase, logEventUseCase, logInfonlineEventUseCase, logBasicMeasurementUseCase));
  }
}
