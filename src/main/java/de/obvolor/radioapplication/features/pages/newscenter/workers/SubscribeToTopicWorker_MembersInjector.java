package de.obvolor.radioapplication.features.pages.newscenter.workers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class SubscribeToTopicWorker_MembersInjector implements MembersInjector<SubscribeToTopicWorker> {
  private final Provider<SubscribeToTopicUseCase> subscribeToTopicUseCaseProvider;

  public SubscribeToTopicWorker_MembersInjector(
      Provider<SubscribeToTopicUseCase> subscribeToTopicUseCaseProvider) {
    this.subscribeToTopicUseCaseProvider = subscribeToTopicUseCaseProvider;
  }

  public static MembersInjector<SubscribeToTopicWorker> create(
      Provider<SubscribeToTopicUseCase> subscribeToTopicUseCaseProvider) {
    return new SubscribeToTopicWorker_MembersInjector(subscribeToTopicUseCaseProvider);
  }

  @Override
  public void injectMembers(SubscribeToTopicWorker instance) {
    injectSubscribeToTopicUseCase(instance, subscribeToTopicUseCaseProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.newscenter.workers.SubscribeToTopicWorker.subscribeToTopicUseCase")
  public static void injectSubscribeToTopicUseCase(SubscribeToTopicWorker instance,
      SubscribeToTopicUseCase subscribeToTopicUseCase) {
    instance.subscribeToTopicUseCase = subscribeToTopicUseCase;
  }
}
