package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.restful.CueDataService;
import de.obvolor.data.source.cue.CueDataSource;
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
public final class NetworkModule_ProvidesCueDataSource$presentation_ostseewelleReleaseFactory implements Factory<CueDataSource> {
  private final NetworkModule module;

  private final Provider<CueDataService> cueDataServiceProvider;

  public NetworkModule_ProvidesCueDataSource$presentation_ostseewelleReleaseFactory(
      NetworkModule module, Provider<CueDataService> cueDataServiceProvider) {
    this.module = module;
    this.cueDataServiceProvider = cueDataServiceProvider;
  }

  @Override
  public CueDataSource get() {
    return providesCueDataSource$presentation_ostseewelleRelease(module, cueDataServiceProvider.get());
  }

  public static NetworkModule_ProvidesCueDataSource$presentation_ostseewelleReleaseFactory create(
      NetworkModule module, Provider<CueDataService> cueDataServiceProvider) {
    return new NetworkModule_ProvidesCueDataSource$presentation_ostseewelleReleaseFactory(module, cueDataServiceProvider);
  }

  public static CueDataSource providesCueDataSource$presentation_ostseewelleRelease(
      NetworkModule instance, CueDataService cueDataService) {
    return Preconditions.checkNotNullFromProvides(instance.providesCueDataSource$presentation_ostseewelleRelease(cueDataService));
  }
}
