package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.CopyFCMTokenRepository;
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
public final class CopyFCMTokenModule_ProvideGetFCMTokenUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetFCMTokenUseCase> {
  private final CopyFCMTokenModule module;

  private final Provider<CopyFCMTokenRepository> repositoryProvider;

  public CopyFCMTokenModule_ProvideGetFCMTokenUseCase$presentation_ostseewelleReleaseFactory(
      CopyFCMTokenModule module, Provider<CopyFCMTokenRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFCMTokenUseCase get() {
    return provideGetFCMTokenUseCase$presentation_ostseewelleRelease(module, repositoryProvider.get());
  }

  public static CopyFCMTokenModule_ProvideGetFCMTokenUseCase$presentation_ostseewelleReleaseFactory create(
      CopyFCMTokenModule module, Provider<CopyFCMTokenRepository> repositoryProvider) {
    return new CopyFCMTokenModule_ProvideGetFCMTokenUseCase$presentation_ostseewelleReleaseFactory(module, repositoryProvider);
  }

  public static GetFCMTokenUseCase provideGetFCMTokenUseCase$presentation_ostseewelleRelease(
      CopyFCMTokenModule instance, CopyFCMTokenRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetFCMTokenUseCase$presentation_ostseewelleRelease(repository));
  }
}
