package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.usecases.home.GetHomePagesUseCase;
import de.obvolor.domain.usecases.tracking.LogEventUseCase;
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
public final class CatalogueModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final CatalogueModule module;

  private final Provider<GetHomePagesUseCase> getHomePagesProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  public CatalogueModule_ProvideViewModelProviderFactory(CatalogueModule module,
      Provider<GetHomePagesUseCase> getHomePagesProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider) {
    this.module = module;
    this.getHomePagesProvider = getHomePagesProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProvider(module, getHomePagesProvider.get(), logEventUseCaseProvider.get());
  }

  public static CatalogueModule_ProvideViewModelProviderFactory create(CatalogueModule module,
      Provider<GetHomePagesUseCase> getHomePagesProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider) {
    return new CatalogueModule_ProvideViewModelProviderFactory(module, getHomePagesProvider, logEventUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(CatalogueModule instance,
      GetHomePagesUseCase getHomePages, LogEventUseCase logEventUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(getHomePages, logEventUseCase));
  }
}
