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
public final class UnsubscribeAllTopicsWorker_MembersInjector implements MembersInjector<UnsubscribeAllTopicsWorker> {
  private final Provider<SubscribeToTopicUseCase> subscribeToTopicUseCaseProvider;

  public UnsubscribeAllTopicsWorker_MembersInjector(
      Provider<SubscribeToTopicUseCase> subscribeToTopicUseCaseProvider) {
    this.subscribeToTopicUseCaseProvider = subscribeToTopicUseCaseProvider;
  }

  public static MembersInjector<UnsubscribeAllTopicsWorker> create(
      Provider<SubscribeToTopicUseCase> subscribeToTopicUseCaseProvider) {
    return new UnsubscribeAllTopicsWorker_MembersInjector(subscribeToTopicUseCaseProvider);
  }

  @Override
  public void injectMembers(UnsubscribeAllTopicsWorker instance) {
    injectSubscribeToTopicUseCase(instance, subscribeToTopicUseCaseProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.newscenter.workers.UnsubscribeAllTopicsWorker.subscribeToTopicUseCase")
  public static void injectSubscribeToTopicUseCase(UnsubscribeAllTopicsWorker instance,
      SubscribeToTopicUseCase subscribeToTopicUseCase) {
    instance.subscribeToTopicUseCase = subscribeToTopicUseCase;
  }
}
