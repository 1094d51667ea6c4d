package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.usecases.choosebackend.GetAllBackendUrlsUseCase;
import de.obvolor.domain.usecases.choosebackend.GetBackendIndexUseCase;
import de.obvolor.domain.usecases.choosebackend.SetBackendIndexUseCase;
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
public final class SwitchBackendsModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final SwitchBackendsModule module;

  private final Provider<GetAllBackendUrlsUseCase> getAllBackendUrlsUseCaseProvider;

  private final Provider<GetBackendIndexUseCase> getBackendIndexUseCaseProvider;

  private final Provider<SetBackendIndexUseCase> setBackendIndexUseCaseProvider;

  public SwitchBackendsModule_ProvideViewModelProviderFactory(SwitchBackendsModule module,
      Provider<GetAllBackendUrlsUseCase> getAllBackendUrlsUseCaseProvider,
      Provider<GetBackendIndexUseCase> getBackendIndexUseCaseProvider,
      Provider<SetBackendIndexUseCase> setBackendIndexUseCaseProvider) {
    this.module = module;
    this.getAllBackendUrlsUseCaseProvider = getAllBackendUrlsUseCaseProvider;
    this.getBackendIndexUseCaseProvider = getBackendIndexUseCaseProvider;
    this.setBackendIndexUseCaseProvider = setBackendIndexUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProvider(module, getAllBackendUrlsUseCaseProvider.get(), getBackendIndexUseCaseProvider.get(), setBackendIndexUseCaseProvider.get());
  }

  public static SwitchBackendsModule_ProvideViewModelProviderFactory create(
      SwitchBackendsModule module,
      Provider<GetAllBackendUrlsUseCase> getAllBackendUrlsUseCaseProvider,
      Provider<GetBackendIndexUseCase> getBackendIndexUseCaseProvider,
      Provider<SetBackendIndexUseCase> setBackendIndexUseCaseProvider) {
    return new SwitchBackendsModule_ProvideViewModelProviderFactory(module, getAllBackendUrlsUseCaseProvider, getBackendIndexUseCaseProvider, setBackendIndexUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(SwitchBackendsModule instance,
      GetAllBackendUrlsUseCase getAllBackendUrlsUseCase,
      GetBackendIndexUseCase getBackendIndexUseCase,
      SetBackendIndexUseCase setBackendIndexUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(getAllBackendUrlsUseCase, getBackendIndexUseCase, setBackendIndexUseCase));
  }
}
