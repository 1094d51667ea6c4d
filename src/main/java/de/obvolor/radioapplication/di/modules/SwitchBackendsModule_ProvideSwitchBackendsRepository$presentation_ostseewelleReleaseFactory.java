package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
import de.obvolor.domain.repositories.SwitchBackendsRepository;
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
public final class SwitchBackendsModule_ProvideSwitchBackendsRepository$presentation_ostseewelleReleaseFactory implements Factory<SwitchBackendsRepository> {
  private final SwitchBackendsModule module;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public SwitchBackendsModule_ProvideSwitchBackendsRepository$presentation_ostseewelleReleaseFactory(
      SwitchBackendsModule module,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.module = module;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  @Override
  public SwitchBackendsRepository get() {
    return provideSwitchBackendsRepository$presentation_ostseewelleRelease(module, sharedPreferencesDataSourceProvider.get());
  }

  public static SwitchBackendsModule_ProvideSwitchBackendsRepository$presentation_ostseewelleReleaseFactory create(
      SwitchBackendsModule module,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new SwitchBackendsModule_ProvideSwitchBackendsRepository$presentation_ostseewelleReleaseFactory(module, sharedPreferencesDataSourceProvider);
  }

  public static SwitchBackendsRepository provideSwitchBackendsRepository$presentation_ostseewelleRelease(
      SwitchBackendsModule instance, SharedPreferencesDataSource sharedPreferencesDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchBackendsRepository$presentation_ostseewelleRelease(sharedPreferencesDataSource));
  }
}
