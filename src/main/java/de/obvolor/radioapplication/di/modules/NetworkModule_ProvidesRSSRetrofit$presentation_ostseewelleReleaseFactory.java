package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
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
public final class NetworkModule_ProvidesRSSRetrofit$presentation_ostseewelleReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okhttpProvider;

  public NetworkModule_ProvidesRSSRetrofit$presentation_ostseewelleReleaseFactory(
      NetworkModule module, Provider<OkHttpClient> okhttpProvider) {
    this.module = module;
    this.okhttpProvider = okhttpProvider;
  }

  @Override
  public Retrofit get() {
    return providesRSSRetrofit$presentation_ostseewelleRelease(module, okhttpProvider.get());
  }

  public static NetworkModule_ProvidesRSSRetrofit$presentation_ostseewelleReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okhttpProvider) {
    return new NetworkModule_ProvidesRSSRetrofit$presentation_ostseewelleReleaseFactory(module, okhttpProvider);
  }

  public static Retrofit providesRSSRetrofit$presentation_ostseewelleRelease(NetworkModule instance,
      OkHttpClient okhttp) {
    return Preconditions.checkNotNullFromProvides(instance.providesRSSRetrofit$presentation_ostseewelleRelease(okhttp));
  }
}
