package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalriro.library.player.DmhPlayer;
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase;
import de.obvolor.domain.usecases.history.GetHistoryPageUseCase;
import de.obvolor.domain.usecases.media.GetMediaUseCase;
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
public final class HistoryModule_ProvidePageViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final HistoryModule module;

  private final Provider<DmhPlayer> playerProvider;

  private final Provider<GetHistoryPageUseCase> getHistoryPageUseCaseProvider;

  private final Provider<GetMediaUseCase> getMediaUseCaseProvider;

  private final Provider<AddMediaToHistoryUseCase> addMediaToHistoryUseCaseProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  private final Provider<LogInfonlineEventUseCase> logInfonlineEventUseCaseProvider;

  private final Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider;

  public HistoryModule_ProvidePageViewModelProviderFactory(HistoryModule module,
      Provider<DmhPlayer> playerProvider,
      Provider<GetHistoryPageUseCase> getHistoryPageUseCaseProvider,
      Provider<GetMediaUseCase> getMediaUseCaseProvider,
      Provider<AddMediaToHistoryUseCase> addMediaToHistoryUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<LogInfonlineEventUseCase> logInfonlineEventUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
    this.getHistoryPageUseCaseProvider = getHistoryPageUseCaseProvider;
    this.getMediaUseCaseProvider = getMediaUseCaseProvider;
    this.addMediaToHistoryUseCaseProvider = addMediaToHistoryUseCaseProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.logInfonlineEventUseCaseProvider = logInfonlineEventUseCaseProvider;
    this.logBasicMeasurementUseCaseProvider = logBasicMeasurementUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providePageViewModelProvider(module, playerProvider.get(), getHistoryPageUseCaseProvider.get(), getMediaUseCaseProvider.get(), addMediaToHistoryUseCaseProvider.get(), logEventUseCaseProvider.get(), logInfonlineEventUseCaseProvider.get(), logBasicMeasurementUseCaseProvider.get());
  }

  public static HistoryModule_ProvidePageViewModelProviderFactory create(HistoryModule module,
      Provider<DmhPlayer> playerProvider,
      Provider<GetHistoryPageUseCase> getHistoryPageUseCaseProvider,
      Provider<GetMediaUseCase> getMediaUseCaseProvider,
      Provider<AddMediaToHistoryUseCase> addMediaToHistoryUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<LogInfonlineEventUseCase> logInfonlineEventUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider) {
    return new HistoryModule_ProvidePageViewModelProviderFactory(module, playerProvider, getHistoryPageUseCaseProvider, getMediaUseCaseProvider, addMediaToHistoryUseCaseProvider, logEventUseCaseProvider, logInfonlineEventUseCaseProvider, logBasicMeasurementUseCaseProvider);
  }

  public static ViewModelProvider.Factory providePageViewModelProvider(HistoryModule instance,
      DmhPlayer player, GetHistoryPageUseCase getHistoryPageUseCase,
      GetMediaUseCase getMediaUseCase, AddMediaToHistoryUseCase addMediaToHistoryUseCase,
      LogEventUseCase logEventUseCase, LogInfonlineEventUseCase logInfonlineEventUseCase,
      LogBasicMeasurementUseCase logBasicMeasurementUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePageViewModelProvider(player, getHistoryPageUseCase, getMediaUseCase, addMediaToHistoryUseCase, logEventUseCase, logInfonlineEventUseCase, logBasicMeasurementUseCase));
  }
}
