package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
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
public final class NetworkModule_ProvidesCueRetrofit$presentation_ostseewelleReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okhttpProvider;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesProvider;

  public NetworkModule_ProvidesCueRetrofit$presentation_ostseewelleReleaseFactory(
      NetworkModule module, Provider<OkHttpClient> okhttpProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesProvider) {
    this.module = module;
    this.okhttpProvider = okhttpProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    return providesCueRetrofit$presentation_ostseewelleRelease(module, okhttpProvider.get(), sharedPreferencesProvider.get());
  }

  public static NetworkModule_ProvidesCueRetrofit$presentation_ostseewelleReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okhttpProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesProvider) {
    return new NetworkModule_ProvidesCueRetrofit$presentation_ostseewelleReleaseFactory(module, okhttpProvider, sharedPreferencesProvider);
  }

  public static Retrofit providesCueRetrofit$presentation_ostseewelleRelease(NetworkModule instance,
      OkHttpClient okhttp, SharedPreferencesDataSource sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesCueRetrofit$presentation_ostseewelleRelease(okhttp, sharedPreferences));
  }
}
