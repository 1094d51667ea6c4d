package de.obvolor.radioapplication.di.modules;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.system.NotificationManagerDataSource;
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
public final class AndroidModule_ProvideNotificationManagerDataSource$presentation_ostseewelleReleaseFactory implements Factory<NotificationManagerDataSource> {
  private final AndroidModule module;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public AndroidModule_ProvideNotificationManagerDataSource$presentation_ostseewelleReleaseFactory(
      AndroidModule module, Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.module = module;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  @Override
  public NotificationManagerDataSource get() {
    return provideNotificationManagerDataSource$presentation_ostseewelleRelease(module, notificationManagerCompatProvider.get());
  }

  public static AndroidModule_ProvideNotificationManagerDataSource$presentation_ostseewelleReleaseFactory create(
      AndroidModule module, Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new AndroidModule_ProvideNotificationManagerDataSource$presentation_ostseewelleReleaseFactory(module, notificationManagerCompatProvider);
  }

  public static NotificationManagerDataSource provideNotificationManagerDataSource$presentation_ostseewelleRelease(
      AndroidModule instance, NotificationManagerCompat notificationManagerCompat) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerDataSource$presentation_ostseewelleRelease(notificationManagerCompat));
  }
}
