package de.obvolor.radioapplication.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.google.GooglePlayServicesDataSource;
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
public final class AgofModule_ProvidesGoogelPlayServicesDatasource$presentation_ostseewelleReleaseFactory implements Factory<GooglePlayServicesDataSource> {
  private final AgofModule module;

  private final Provider<Context> contextProvider;

  public AgofModule_ProvidesGoogelPlayServicesDatasource$presentation_ostseewelleReleaseFactory(
      AgofModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayServicesDataSource get() {
    return providesGoogelPlayServicesDatasource$presentation_ostseewelleRelease(module, contextProvider.get());
  }

  public static AgofModule_ProvidesGoogelPlayServicesDatasource$presentation_ostseewelleReleaseFactory create(
      AgofModule module, Provider<Context> contextProvider) {
    return new AgofModule_ProvidesGoogelPlayServicesDatasource$presentation_ostseewelleReleaseFactory(module, contextProvider);
  }

  public static GooglePlayServicesDataSource providesGoogelPlayServicesDatasource$presentation_ostseewelleRelease(
      AgofModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoogelPlayServicesDatasource$presentation_ostseewelleRelease(context));
  }
}
