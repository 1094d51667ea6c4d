package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase;
import de.obvolor.domain.usecases.permissions.UpdatePermissionsUseCase;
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
public final class UserCentricModule_ProvideUsercentricsViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final UserCentricModule module;

  private final Provider<UpdatePermissionsUseCase> updatePermissionsUseCaseProvider;

  private final Provider<GetShouldAdvertisementBeShownUseCase> shouldAdvertisementBeShownUseCaseProvider;

  public UserCentricModule_ProvideUsercentricsViewModelProviderFactory(UserCentricModule module,
      Provider<UpdatePermissionsUseCase> updatePermissionsUseCaseProvider,
      Provider<GetShouldAdvertisementBeShownUseCase> shouldAdvertisementBeShownUseCaseProvider) {
    this.module = module;
    this.updatePermissionsUseCaseProvider = updatePermissionsUseCaseProvider;
    this.shouldAdvertisementBeShownUseCaseProvider = shouldAdvertisementBeShownUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideUsercentricsViewModelProvider(module, updatePermissionsUseCaseProvider.get(), shouldAdvertisementBeShownUseCaseProvider.get());
  }

  public static UserCentricModule_ProvideUsercentricsViewModelProviderFactory create(
      UserCentricModule module, Provider<UpdatePermissionsUseCase> updatePermissionsUseCaseProvider,
      Provider<GetShouldAdvertisementBeShownUseCase> shouldAdvertisementBeShownUseCaseProvider) {
    return new UserCentricModule_ProvideUsercentricsViewModelProviderFactory(module, updatePermissionsUseCaseProvider, shouldAdvertisementBeShownUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideUsercentricsViewModelProvider(
      UserCentricModule instance, UpdatePermissionsUseCase updatePermissionsUseCase,
      GetShouldAdvertisementBeShownUseCase shouldAdvertisementBeShownUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsercentricsViewModelProvider(updatePermissionsUseCase, shouldAdvertisementBeShownUseCase));
  }
}
