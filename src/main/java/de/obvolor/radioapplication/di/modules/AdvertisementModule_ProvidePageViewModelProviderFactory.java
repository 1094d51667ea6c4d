package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.usecases.advertisement.GetAdvertisementPageUseCase;
import de.obvolor.domain.usecases.advertisement.SetAdvertisementAsShownUseCase;
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase;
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
public final class AdvertisementModule_ProvidePageViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final AdvertisementModule module;

  private final Provider<GetAdvertisementPageUseCase> getAdvertisementPageUseCaseProvider;

  private final Provider<SetAdvertisementAsShownUseCase> setAdvertisementAsShownUseCaseProvider;

  private final Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider;

  public AdvertisementModule_ProvidePageViewModelProviderFactory(AdvertisementModule module,
      Provider<GetAdvertisementPageUseCase> getAdvertisementPageUseCaseProvider,
      Provider<SetAdvertisementAsShownUseCase> setAdvertisementAsShownUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider) {
    this.module = module;
    this.getAdvertisementPageUseCaseProvider = getAdvertisementPageUseCaseProvider;
    this.setAdvertisementAsShownUseCaseProvider = setAdvertisementAsShownUseCaseProvider;
    this.logBasicMeasurementUseCaseProvider = logBasicMeasurementUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providePageViewModelProvider(module, getAdvertisementPageUseCaseProvider.get(), setAdvertisementAsShownUseCaseProvider.get(), logBasicMeasurementUseCaseProvider.get());
  }

  public static AdvertisementModule_ProvidePageViewModelProviderFactory create(
      AdvertisementModule module,
      Provider<GetAdvertisementPageUseCase> getAdvertisementPageUseCaseProvider,
      Provider<SetAdvertisementAsShownUseCase> setAdvertisementAsShownUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider) {
    return new AdvertisementModule_ProvidePageViewModelProviderFactory(module, getAdvertisementPageUseCaseProvider, setAdvertisementAsShownUseCaseProvider, logBasicMeasurementUseCaseProvider);
  }

  public static ViewModelProvider.Factory providePageViewModelProvider(AdvertisementModule instance,
      GetAdvertisementPageUseCase getAdvertisementPageUseCase,
      SetAdvertisementAsShownUseCase setAdvertisementAsShownUseCase,
      LogBasicMeasurementUseCase logBasicMeasurementUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePageViewModelProvider(getAdvertisementPageUseCase, setAdvertisementAsShownUseCase, logBasicMeasurementUseCase));
  }
}
