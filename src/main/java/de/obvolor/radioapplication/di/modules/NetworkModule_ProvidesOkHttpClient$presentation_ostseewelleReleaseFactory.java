package de.obvolor.radioapplication.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesOkHttpClient$presentation_ostseewelleReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesOkHttpClient$presentation_ostseewelleReleaseFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient$presentation_ostseewelleRelease(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClient$presentation_ostseewelleReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesOkHttpClient$presentation_ostseewelleReleaseFactory(module, contextProvider);
  }

  public static OkHttpClient providesOkHttpClient$presentation_ostseewelleRelease(
      NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient$presentation_ostseewelleRelease(context));
  }
}
