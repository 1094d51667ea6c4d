package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.repositories.PermissionRepository;
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCase;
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
public final class PermissionsModule_ProvideArePermissionsSetUseCaseFactory implements Factory<ArePermissionsSetUseCase> {
  private final PermissionsModule module;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public PermissionsModule_ProvideArePermissionsSetUseCaseFactory(PermissionsModule module,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.module = module;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public ArePermissionsSetUseCase get() {
    return provideArePermissionsSetUseCase(module, permissionRepositoryProvider.get());
  }

  public static PermissionsModule_ProvideArePermissionsSetUseCaseFactory create(
      PermissionsModule module, Provider<PermissionRepository> permissionRepositoryProvider) {
    return new PermissionsModule_ProvideArePermissionsSetUseCaseFactory(module, permissionRepositoryProvider);
  }

  public static ArePermissionsSetUseCase provideArePermissionsSetUseCase(PermissionsModule instance,
      PermissionRepository permissionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideArePermissionsSetUseCase(permissionRepository));
  }
}
