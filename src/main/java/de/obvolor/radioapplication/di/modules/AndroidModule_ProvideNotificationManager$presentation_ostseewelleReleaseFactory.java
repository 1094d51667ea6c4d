package de.obvolor.radioapplication.di.modules;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidModule_ProvideNotificationManager$presentation_ostseewelleReleaseFactory implements Factory<NotificationManagerCompat> {
  private final AndroidModule module;

  public AndroidModule_ProvideNotificationManager$presentation_ostseewelleReleaseFactory(
      AndroidModule module) {
    this.module = module;
  }

  @Override
  public NotificationManagerCompat get() {
    return provideNotificationManager$presentation_ostseewelleRelease(module);
  }

  public static AndroidModule_ProvideNotificationManager$presentation_ostseewelleReleaseFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvideNotificationManager$presentation_ostseewelleReleaseFactory(module);
  }

  public static NotificationManagerCompat provideNotificationManager$presentation_ostseewelleRelease(
      AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager$presentation_ostseewelleRelease());
  }
}
