package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.restful.RssFeedService;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import retrofit2.Retrofit;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesRSSAPI$presentation_ostseewelleReleaseFactory implements Factory<RssFeedService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesRSSAPI$presentation_ostseewelleReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RssFeedService get() {
    return providesRSSAPI$presentation_ostseewelleRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesRSSAPI$presentation_ostseewelleReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesRSSAPI$presentation_ostseewelleReleaseFactory(module, retrofitProvider);
  }

  public static RssFeedService providesRSSAPI$presentation_ostseewelleRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesRSSAPI$presentation_ostseewelleRelease(retrofit));
  }
}
