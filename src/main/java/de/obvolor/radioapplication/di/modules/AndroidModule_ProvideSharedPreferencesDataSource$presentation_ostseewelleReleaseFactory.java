package de.obvolor.radioapplication.di.modules;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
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
public final class AndroidModule_ProvideSharedPreferencesDataSource$presentation_ostseewelleReleaseFactory implements Factory<SharedPreferencesDataSource> {
  private final AndroidModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AndroidModule_ProvideSharedPreferencesDataSource$presentation_ostseewelleReleaseFactory(
      AndroidModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesDataSource get() {
    return provideSharedPreferencesDataSource$presentation_ostseewelleRelease(module, sharedPreferencesProvider.get());
  }

  public static AndroidModule_ProvideSharedPreferencesDataSource$presentation_ostseewelleReleaseFactory create(
      AndroidModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AndroidModule_ProvideSharedPreferencesDataSource$presentation_ostseewelleReleaseFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferencesDataSource provideSharedPreferencesDataSource$presentation_ostseewelleRelease(
      AndroidModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesDataSource$presentation_ostseewelleRelease(sharedPreferences));
  }
}
