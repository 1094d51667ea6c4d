package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.PermissionRepository;
import de.obvolor.domain.usecases.permissions.IsPermissionEnabled;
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
public final class PermissionsModule_ProvideIsPermissionEnabledFactory implements Factory<IsPermissionEnabled> {
  private final PermissionsModule module;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public PermissionsModule_ProvideIsPermissionEnabledFactory(PermissionsModule module,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.module = module;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public IsPermissionEnabled get() {
    return provideIsPermissionEnabled(module, permissionRepositoryProvider.get());
  }

  public static PermissionsModule_ProvideIsPermissionEnabledFactory create(PermissionsModule module,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new PermissionsModule_ProvideIsPermissionEnabledFactory(module, permissionRepositoryProvider);
  }

  public static IsPermissionEnabled provideIsPermissionEnabled(PermissionsModule instance,
      PermissionRepository permissionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsPermissionEnabled(permissionRepository));
  }
}
