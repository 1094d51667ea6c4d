package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.SwitchBackendsRepository;
import de.obvolor.domain.usecases.choosebackend.GetAllBackendUrlsUseCase;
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
public final class SwitchBackendsModule_ProvideGetAllBackendsUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetAllBackendUrlsUseCase> {
  private final SwitchBackendsModule module;

  private final Provider<SwitchBackendsRepository> repositoryProvider;

  public SwitchBackendsModule_ProvideGetAllBackendsUseCase$presentation_ostseewelleReleaseFactory(
      SwitchBackendsModule module, Provider<SwitchBackendsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllBackendUrlsUseCase get() {
    return provideGetAllBackendsUseCase$presentation_ostseewelleRelease(module, repositoryProvider.get());
  }

  public static SwitchBackendsModule_ProvideGetAllBackendsUseCase$presentation_ostseewelleReleaseFactory create(
      SwitchBackendsModule module, Provider<SwitchBackendsRepository> repositoryProvider) {
    return new SwitchBackendsModule_ProvideGetAllBackendsUseCase$presentation_ostseewelleReleaseFactory(module, repositoryProvider);
  }

  public static GetAllBackendUrlsUseCase provideGetAllBackendsUseCase$presentation_ostseewelleRelease(
      SwitchBackendsModule instance, SwitchBackendsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetAllBackendsUseCase$presentation_ostseewelleRelease(repository));
  }
}
