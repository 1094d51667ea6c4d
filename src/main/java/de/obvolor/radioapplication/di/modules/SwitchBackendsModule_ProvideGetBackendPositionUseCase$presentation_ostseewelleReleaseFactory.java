package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.SwitchBackendsRepository;
import de.obvolor.domain.usecases.choosebackend.GetBackendIndexUseCase;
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
public final class SwitchBackendsModule_ProvideGetBackendPositionUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetBackendIndexUseCase> {
  private final SwitchBackendsModule module;

  private final Provider<SwitchBackendsRepository> repositoryProvider;

  public SwitchBackendsModule_ProvideGetBackendPositionUseCase$presentation_ostseewelleReleaseFactory(
      SwitchBackendsModule module, Provider<SwitchBackendsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBackendIndexUseCase get() {
    return provideGetBackendPositionUseCase$presentation_ostseewelleRelease(module, repositoryProvider.get());
  }

  public static SwitchBackendsModule_ProvideGetBackendPositionUseCase$presentation_ostseewelleReleaseFactory create(
      SwitchBackendsModule module, Provider<SwitchBackendsRepository> repositoryProvider) {
    return new SwitchBackendsModule_ProvideGetBackendPositionUseCase$presentation_ostseewelleReleaseFactory(module, repositoryProvider);
  }

  public static GetBackendIndexUseCase provideGetBackendPositionUseCase$presentation_ostseewelleRelease(
      SwitchBackendsModule instance, SwitchBackendsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBackendPositionUseCase$presentation_ostseewelleRelease(repository));
  }
}
