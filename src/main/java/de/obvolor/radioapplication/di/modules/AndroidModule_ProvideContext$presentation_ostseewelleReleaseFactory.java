package de.obvolor.radioapplication.di.modules;

import android.content.Context;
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
public final class AndroidModule_ProvideContext$presentation_ostseewelleReleaseFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideContext$presentation_ostseewelleReleaseFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$presentation_ostseewelleRelease(module);
  }

  public static AndroidModule_ProvideContext$presentation_ostseewelleReleaseFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvideContext$presentation_ostseewelleReleaseFactory(module);
  }

  public static Context provideContext$presentation_ostseewelleRelease(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext$presentation_ostseewelleRelease());
  }
}
