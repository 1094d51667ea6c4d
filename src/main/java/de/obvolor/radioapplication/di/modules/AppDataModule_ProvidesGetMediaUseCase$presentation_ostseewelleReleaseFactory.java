package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.MediaRepository;
import de.obvolor.domain.usecases.media.GetMediaUseCase;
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
public final class AppDataModule_ProvidesGetMediaUseCase$presentation_ostseewelleReleaseFactory implements Factory<GetMediaUseCase> {
  private final AppDataModule module;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public AppDataModule_ProvidesGetMediaUseCase$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    this.module = module;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetMediaUseCase get() {
    return providesGetMediaUseCase$presentation_ostseewelleRelease(module, mediaRepositoryProvider.get());
  }

  public static AppDataModule_ProvidesGetMediaUseCase$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<MediaRepository> mediaRepositoryProvider) {
    return new AppDataModule_ProvidesGetMediaUseCase$presentation_ostseewelleReleaseFactory(module, mediaRepositoryProvider);
  }

  public static GetMediaUseCase providesGetMediaUseCase$presentation_ostseewelleRelease(
      AppDataModule instance, MediaRepository mediaRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetMediaUseCase$presentation_ostseewelleRelease(mediaRepository));
  }
}
