package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalriro.library.player.DmhPlayer;
import de.obvolor.domain.usecases.history.GetLastMediaUseCase;
import de.obvolor.domain.usecases.inAppRating.CheckForInAppReviewVisibilityUseCase;
import de.obvolor.domain.usecases.inAppRating.SetInAppReviewAsShownUseCase;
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
public final class PlayersModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final PlayersModule module;

  private final Provider<DmhPlayer> playerProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  private final Provider<LogInfonlineEventUseCase> logInfonlineEventUseCaseProvider;

  private final Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider;

  private final Provider<GetLastMediaUseCase> getLastMediaUseCaseProvider;

  private final Provider<GetMediaUseCase> getMediaUseCaseProvider;

  private final Provider<SetInAppReviewAsShownUseCase> setInAppReviewAsShownUseCaseProvider;

  private final Provider<CheckForInAppReviewVisibilityUseCase> checkForInAppReviewVisibilityUseCaseProvider;

  public PlayersModule_ProvideViewModelProviderFactory(PlayersModule module,
      Provider<DmhPlayer> playerProvider, Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<LogInfonlineEventUseCase> logInfonlineEventUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider,
      Provider<GetLastMediaUseCase> getLastMediaUseCaseProvider,
      Provider<GetMediaUseCase> getMediaUseCaseProvider,
      Provider<SetInAppReviewAsShownUseCase> setInAppReviewAsShownUseCaseProvider,
      Provider<CheckForInAppReviewVisibilityUseCase> checkForInAppReviewVisibilityUseCaseProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.logInfonlineEventUseCaseProvider = logInfonlineEventUseCaseProvider;
    this.logBasicMeasurementUseCaseProvider = logBasicMeasurementUseCaseProvider;
    this.getLastMediaUseCaseProvider = getLastMediaUseCaseProvider;
    this.getMediaUseCaseProvider = getMediaUseCaseProvider;
    this.setInAppReviewAsShownUseCaseProvider = setInAppReviewAsShownUseCaseProvider;
    this.checkForInAppReviewVisibilityUseCaseProvider = checkForInAppReviewVisibilityUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProvider(module, playerProvider.get(), logEventUseCaseProvider.get(), logInfonlineEventUseCaseProvider.get(), logBasicMeasurementUseCaseProvider.get(), getLastMediaUseCaseProvider.get(), getMediaUseCaseProvider.get(), setInAppReviewAsShownUseCaseProvider.get(), checkForInAppReviewVisibilityUseCaseProvider.get());
  }

  public static PlayersModule_ProvideViewModelProviderFactory create(PlayersModule module,
      Provider<DmhPlayer> playerProvider, Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<LogInfonlineEventUseCase> logInfonlineEventUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider,
      Provider<GetLastMediaUseCase> getLastMediaUseCaseProvider,
      Provider<GetMediaUseCase> getMediaUseCaseProvider,
      Provider<SetInAppReviewAsShownUseCase> setInAppReviewAsShownUseCaseProvider,
      Provider<CheckForInAppReviewVisibilityUseCase> checkForInAppReviewVisibilityUseCaseProvider) {
    return new PlayersModule_ProvideViewModelProviderFactory(module, playerProvider, logEventUseCaseProvider, logInfonlineEventUseCaseProvider, logBasicMeasurementUseCaseProvider, getLastMediaUseCaseProvider, getMediaUseCaseProvider, setInAppReviewAsShownUseCaseProvider, checkForInAppReviewVisibilityUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(PlayersModule instance,
      DmhPlayer player, LogEventUseCase logEventUseCase,
      LogInfonlineEventUseCase logInfonlineEventUseCase,
      LogBasicMeasurementUseCase logBasicMeasurementUseCase,
      GetLastMediaUseCase getLastMediaUseCase, GetMediaUseCase getMediaUseCase,
      SetInAppReviewAsShownUseCase setInAppReviewAsShownUseCase,
      CheckForInAppReviewVisibilityUseCase checkForInAppReviewVisibilityUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(player, logEventUseCase, logInfonlineEventUseCase, logBasicMeasurementUseCase, getLastMediaUseCase, getMediaUseCase, setInAppReviewAsShownUseCase, checkForInAppReviewVisibilityUseCase));
  }
}
