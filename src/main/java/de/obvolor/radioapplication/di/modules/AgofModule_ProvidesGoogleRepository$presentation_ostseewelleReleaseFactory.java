package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.google.GooglePlayServicesDataSource;
import de.obvolor.domain.repositories.GoogleRepository;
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
public final class AgofModule_ProvidesGoogleRepository$presentation_ostseewelleReleaseFactory implements Factory<GoogleRepository> {
  private final AgofModule module;

  private final Provider<GooglePlayServicesDataSource> googlePlayServicesDataSourceProvider;

  public AgofModule_ProvidesGoogleRepository$presentation_ostseewelleReleaseFactory(
      AgofModule module,
      Provider<GooglePlayServicesDataSource> googlePlayServicesDataSourceProvider) {
    this.module = module;
    this.googlePlayServicesDataSourceProvider = googlePlayServicesDataSourceProvider;
  }

  @Override
  public GoogleRepository get() {
    return providesGoogleRepository$presentation_ostseewelleRelease(module, googlePlayServicesDataSourceProvider.get());
  }

  public static AgofModule_ProvidesGoogleRepository$presentation_ostseewelleReleaseFactory create(
      AgofModule module,
      Provider<GooglePlayServicesDataSource> googlePlayServicesDataSourceProvider) {
    return new AgofModule_ProvidesGoogleRepository$presentation_ostseewelleReleaseFactory(module, googlePlayServicesDataSourceProvider);
  }

  public static GoogleRepository providesGoogleRepository$presentation_ostseewelleRelease(
      AgofModule instance, GooglePlayServicesDataSource googlePlayServicesDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleRepository$presentation_ostseewelleRelease(googlePlayServicesDataSource));
  }
}
