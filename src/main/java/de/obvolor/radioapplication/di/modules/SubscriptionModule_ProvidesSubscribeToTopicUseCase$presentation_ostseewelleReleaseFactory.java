package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.NewsCenterRepository;
import de.obvolor.domain.usecases.newscenter.SubscribeToTopicUseCase;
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
public final class SubscriptionModule_ProvidesSubscribeToTopicUseCase$presentation_ostseewelleReleaseFactory implements Factory<SubscribeToTopicUseCase> {
  private final SubscriptionModule module;

  private final Provider<NewsCenterRepository> newsCenterRepositoryProvider;

  public SubscriptionModule_ProvidesSubscribeToTopicUseCase$presentation_ostseewelleReleaseFactory(
      SubscriptionModule module, Provider<NewsCenterRepository> newsCenterRepositoryProvider) {
    this.module = module;
    this.newsCenterRepositoryProvider = newsCenterRepositoryProvider;
  }

  @Override
  public SubscribeToTopicUseCase get() {
    return providesSubscribeToTopicUseCase$presentation_ostseewelleRelease(module, newsCenterRepositoryProvider.get());
  }

  public static SubscriptionModule_ProvidesSubscribeToTopicUseCase$presentation_ostseewelleReleaseFactory create(
      SubscriptionModule module, Provider<NewsCenterRepository> newsCenterRepositoryProvider) {
    return new SubscriptionModule_ProvidesSubscribeToTopicUseCase$presentation_ostseewelleReleaseFactory(module, newsCenterRepositoryProvider);
  }

  public static SubscribeToTopicUseCase providesSubscribeToTopicUseCase$presentation_ostseewelleRelease(
      SubscriptionModule instance, NewsCenterRepository newsCenterRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubscribeToTopicUseCase$presentation_ostseewelleRelease(newsCenterRepository));
  }
}
