package de.obvolor.radioapplication.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
import de.obvolor.domain.repositories.PermissionRepository;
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
public final class PermissionsModule_ProvidePermissionRepositoryFactory implements Factory<PermissionRepository> {
  private final PermissionsModule module;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  private final Provider<Context> contextProvider;

  public PermissionsModule_ProvidePermissionRepositoryFactory(PermissionsModule module,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionRepository get() {
    return providePermissionRepository(module, sharedPreferencesDataSourceProvider.get(), contextProvider.get());
  }

  public static PermissionsModule_ProvidePermissionRepositoryFactory create(
      PermissionsModule module,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider,
      Provider<Context> contextProvider) {
    return new PermissionsModule_ProvidePermissionRepositoryFactory(module, sharedPreferencesDataSourceProvider, contextProvider);
  }

  public static PermissionRepository providePermissionRepository(PermissionsModule instance,
      SharedPreferencesDataSource sharedPreferencesDataSource, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionRepository(sharedPreferencesDataSource, context));
  }
}
