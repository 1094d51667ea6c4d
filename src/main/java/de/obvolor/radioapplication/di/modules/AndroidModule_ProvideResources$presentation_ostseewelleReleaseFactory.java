package de.obvolor.radioapplication.di.modules;

import android.content.res.Resources;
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
public final class AndroidModule_ProvideResources$presentation_ostseewelleReleaseFactory implements Factory<Resources> {
  private final AndroidModule module;

  public AndroidModule_ProvideResources$presentation_ostseewelleReleaseFactory(
      AndroidModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources$presentation_ostseewelleRelease(module);
  }

  public static AndroidModule_ProvideResources$presentation_ostseewelleReleaseFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvideResources$presentation_ostseewelleReleaseFactory(module);
  }

  public static Resources provideResources$presentation_ostseewelleRelease(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources$presentation_ostseewelleRelease());
  }
}
