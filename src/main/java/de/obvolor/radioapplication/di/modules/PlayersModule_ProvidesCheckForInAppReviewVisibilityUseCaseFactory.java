package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.InAppRatingRepository;
import de.obvolor.domain.usecases.inAppRating.CheckForInAppReviewVisibilityUseCase;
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
public final class PlayersModule_ProvidesCheckForInAppReviewVisibilityUseCaseFactory implements Factory<CheckForInAppReviewVisibilityUseCase> {
  private final PlayersModule module;

  private final Provider<InAppRatingRepository> inAppRatingRepositoryProvider;

  public PlayersModule_ProvidesCheckForInAppReviewVisibilityUseCaseFactory(PlayersModule module,
      Provider<InAppRatingRepository> inAppRatingRepositoryProvider) {
    this.module = module;
    this.inAppRatingRepositoryProvider = inAppRatingRepositoryProvider;
  }

  @Override
  public CheckForInAppReviewVisibilityUseCase get() {
    return providesCheckForInAppReviewVisibilityUseCase(module, inAppRatingRepositoryProvider.get());
  }

  public static PlayersModule_ProvidesCheckForInAppReviewVisibilityUseCaseFactory create(
      PlayersModule module, Provider<InAppRatingRepository> inAppRatingRepositoryProvider) {
    return new PlayersModule_ProvidesCheckForInAppReviewVisibilityUseCaseFactory(module, inAppRatingRepositoryProvider);
  }

  public static CheckForInAppReviewVisibilityUseCase providesCheckForInAppReviewVisibilityUseCase(
      PlayersModule instance, InAppRatingRepository inAppRatingRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckForInAppReviewVisibilityUseCase(inAppRatingRepository));
  }
}
