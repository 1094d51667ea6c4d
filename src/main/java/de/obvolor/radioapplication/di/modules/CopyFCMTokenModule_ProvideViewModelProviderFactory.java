package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.usecases.fcmtoken.GetFCMTokenUseCase;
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
public final class CopyFCMTokenModule_ProvideViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final CopyFCMTokenModule module;

  private final Provider<GetFCMTokenUseCase> getFCMTokenUseCaseProvider;

  public CopyFCMTokenModule_ProvideViewModelProviderFactory(CopyFCMTokenModule module,
      Provider<GetFCMTokenUseCase> getFCMTokenUseCaseProvider) {
    this.module = module;
    this.getFCMTokenUseCaseProvider = getFCMTokenUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelProvider(module, getFCMTokenUseCaseProvider.get());
  }

  public static CopyFCMTokenModule_ProvideViewModelProviderFactory create(CopyFCMTokenModule module,
      Provider<GetFCMTokenUseCase> getFCMTokenUseCaseProvider) {
    return new CopyFCMTokenModule_ProvideViewModelProviderFactory(module, getFCMTokenUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideViewModelProvider(CopyFCMTokenModule instance,
      GetFCMTokenUseCase getFCMTokenUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelProvider(getFCMTokenUseCase));
  }
}
