package de.obvolor.radioapplication.features.services.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<SetFCMTokenUseCase> setFCMTokenUseCaseProvider;

  public NotificationService_MembersInjector(
      Provider<SetFCMTokenUseCase> setFCMTokenUseCaseProvider) {
    this.setFCMTokenUseCaseProvider = setFCMTokenUseCaseProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<SetFCMTokenUseCase> setFCMTokenUseCaseProvider) {
    return new NotificationService_MembersInjector(setFCMTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    injectSetFCMTokenUseCase(instance, setFCMTokenUseCaseProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.services.notifications.NotificationService.setFCMTokenUseCase")
  public static void injectSetFCMTokenUseCase(NotificationService instance,
      SetFCMTokenUseCase setFCMTokenUseCase) {
    instance.setFCMTokenUseCase = setFCMTokenUseCase;
  }
}
