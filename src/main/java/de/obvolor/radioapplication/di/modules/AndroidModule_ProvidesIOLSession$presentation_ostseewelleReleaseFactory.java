package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.infonline.lib.IOLSession;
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
public final class AndroidModule_ProvidesIOLSession$presentation_ostseewelleReleaseFactory implements Factory<IOLSession> {
  private final AndroidModule module;

  public AndroidModule_ProvidesIOLSession$presentation_ostseewelleReleaseFactory(
      AndroidModule module) {
    this.module = module;
  }

  @Override
  public IOLSession get() {
    return providesIOLSession$presentation_ostseewelleRelease(module);
  }

  public static AndroidModule_ProvidesIOLSession$presentation_ostseewelleReleaseFactory create(
      AndroidModule module) {
    return new AndroidModule_ProvidesIOLSession$presentation_ostseewelleReleaseFactory(module);
  }

  public static IOLSession providesIOLSession$presentation_ostseewelleRelease(
      AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIOLSession$presentation_ostseewelleRelease());
  }
}
