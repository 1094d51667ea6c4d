package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.NewsCenterRepository;
import de.obvolor.domain.usecases.newscenter.AreNotificationsEnabledUseCase;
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
public final class SubscriptionModule_ProvidesAreNotificationEnabledUseCase$presentation_ostseewelleReleaseFactory implements Factory<AreNotificationsEnabledUseCase> {
  private final SubscriptionModule module;

  private final Provider<NewsCenterRepository> newsCenterRepositoryProvider;

  public SubscriptionModule_ProvidesAreNotificationEnabledUseCase$presentation_ostseewelleReleaseFactory(
      SubscriptionModule module, Provider<NewsCenterRepository> newsCenterRepositoryProvider) {
    this.module = module;
    this.newsCenterRepositoryProvider = newsCenterRepositoryProvider;
  }

  @Override
  public AreNotificationsEnabledUseCase get() {
    return providesAreNotificationEnabledUseCase$presentation_ostseewelleRelease(module, newsCenterRepositoryProvider.get());
  }

  public static SubscriptionModule_ProvidesAreNotificationEnabledUseCase$presentation_ostseewelleReleaseFactory create(
      SubscriptionModule module, Provider<NewsCenterRepository> newsCenterRepositoryProvider) {
    return new SubscriptionModule_ProvidesAreNotificationEnabledUseCase$presentation_ostseewelleReleaseFactory(module, newsCenterRepositoryProvider);
  }

  public static AreNotificationsEnabledUseCase providesAreNotificationEnabledUseCase$presentation_ostseewelleRelease(
      SubscriptionModule instance, NewsCenterRepository newsCenterRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAreNotificationEnabledUseCase$presentation_ostseewelleRelease(newsCenterRepository));
  }
}
