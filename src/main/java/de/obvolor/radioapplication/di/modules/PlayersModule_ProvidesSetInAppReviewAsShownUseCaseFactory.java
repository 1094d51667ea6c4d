package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.InAppRatingRepository;
import de.obvolor.domain.usecases.inAppRating.SetInAppReviewAsShownUseCase;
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
public final class PlayersModule_ProvidesSetInAppReviewAsShownUseCaseFactory implements Factory<SetInAppReviewAsShownUseCase> {
  private final PlayersModule module;

  private final Provider<InAppRatingRepository> inAppRatingRepositoryProvider;

  public PlayersModule_ProvidesSetInAppReviewAsShownUseCaseFactory(PlayersModule module,
      Provider<InAppRatingRepository> inAppRatingRepositoryProvider) {
    this.module = module;
    this.inAppRatingRepositoryProvider = inAppRatingRepositoryProvider;
  }

  @Override
  public SetInAppReviewAsShownUseCase get() {
    return providesSetInAppReviewAsShownUseCase(module, inAppRatingRepositoryProvider.get());
  }

  public static PlayersModule_ProvidesSetInAppReviewAsShownUseCaseFactory create(
      PlayersModule module, Provider<InAppRatingRepository> inAppRatingRepositoryProvider) {
    return new PlayersModule_ProvidesSetInAppReviewAsShownUseCaseFactory(module, inAppRatingRepositoryProvider);
  }

  public static SetInAppReviewAsShownUseCase providesSetInAppReviewAsShownUseCase(
      PlayersModule instance, InAppRatingRepository inAppRatingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSetInAppReviewAsShownUseCase(inAppRatingRepository));
  }
}
