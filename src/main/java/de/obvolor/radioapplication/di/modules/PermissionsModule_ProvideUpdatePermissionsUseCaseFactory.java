package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.PermissionRepository;
import de.obvolor.domain.usecases.permissions.UpdatePermissionsUseCase;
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
public final class PermissionsModule_ProvideUpdatePermissionsUseCaseFactory implements Factory<UpdatePermissionsUseCase> {
  private final PermissionsModule module;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public PermissionsModule_ProvideUpdatePermissionsUseCaseFactory(PermissionsModule module,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.module = module;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public UpdatePermissionsUseCase get() {
    return provideUpdatePermissionsUseCase(module, permissionRepositoryProvider.get());
  }

  public static PermissionsModule_ProvideUpdatePermissionsUseCaseFactory create(
      PermissionsModule module, Provider<PermissionRepository> permissionRepositoryProvider) {
    return new PermissionsModule_ProvideUpdatePermissionsUseCaseFactory(module, permissionRepositoryProvider);
  }

  public static UpdatePermissionsUseCase provideUpdatePermissionsUseCase(PermissionsModule instance,
      PermissionRepository permissionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePermissionsUseCase(permissionRepository));
  }
}
