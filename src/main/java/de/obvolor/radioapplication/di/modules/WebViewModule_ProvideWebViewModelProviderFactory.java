package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class WebViewModule_ProvideWebViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final WebViewModule module;

  private final Provider<LogBasicMeasurementUseCase> basicMeasurementUseCaseProvider;

  public WebViewModule_ProvideWebViewModelProviderFactory(WebViewModule module,
      Provider<LogBasicMeasurementUseCase> basicMeasurementUseCaseProvider) {
    this.module = module;
    this.basicMeasurementUseCaseProvider = basicMeasurementUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideWebViewModelProvider(module, basicMeasurementUseCaseProvider.get());
  }

  public static WebViewModule_ProvideWebViewModelProviderFactory create(WebViewModule module,
      Provider<LogBasicMeasurementUseCase> basicMeasurementUseCaseProvider) {
    return new WebViewModule_ProvideWebViewModelProviderFactory(module, basicMeasurementUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideWebViewModelProvider(WebViewModule instance,
      LogBasicMeasurementUseCase basicMeasurementUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewModelProvider(basicMeasurementUseCase));
  }
}
