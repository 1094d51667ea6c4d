package de.obvolor.radioapplication.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AndroidModule_ProvideSharedPreferences$presentation_ostseewelleReleaseFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSharedPreferences$presentation_ostseewelleReleaseFactory(
      AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences$presentation_ostseewelleRelease(module, contextProvider.get());
  }

  public static AndroidModule_ProvideSharedPreferences$presentation_ostseewelleReleaseFactory create(
      AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSharedPreferences$presentation_ostseewelleReleaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$presentation_ostseewelleRelease(
      AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$presentation_ostseewelleRelease(context));
  }
}
