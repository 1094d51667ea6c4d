package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.CopyFCMTokenRepository;
import de.obvolor.domain.usecases.fcmtoken.SetFCMTokenUseCase;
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
public final class AppDataModule_ProvidesSetFCMTokenUseCase$presentation_ostseewelleReleaseFactory implements Factory<SetFCMTokenUseCase> {
  private final AppDataModule module;

  private final Provider<CopyFCMTokenRepository> copyFCMTokenRepositoryProvider;

  public AppDataModule_ProvidesSetFCMTokenUseCase$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<CopyFCMTokenRepository> copyFCMTokenRepositoryProvider) {
    this.module = module;
    this.copyFCMTokenRepositoryProvider = copyFCMTokenRepositoryProvider;
  }

  @Override
  public SetFCMTokenUseCase get() {
    return providesSetFCMTokenUseCase$presentation_ostseewelleRelease(module, copyFCMTokenRepositoryProvider.get());
  }

  public static AppDataModule_ProvidesSetFCMTokenUseCase$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<CopyFCMTokenRepository> copyFCMTokenRepositoryProvider) {
    return new AppDataModule_ProvidesSetFCMTokenUseCase$presentation_ostseewelleReleaseFactory(module, copyFCMTokenRepositoryProvider);
  }

  public static SetFCMTokenUseCase providesSetFCMTokenUseCase$presentation_ostseewelleRelease(
      AppDataModule instance, CopyFCMTokenRepository copyFCMTokenRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetFCMTokenUseCase$presentation_ostseewelleRelease(copyFCMTokenRepository));
  }
}
