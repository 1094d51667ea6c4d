/*
 * Supplies a ViewModelProvider.Factory that an AgofModule builds from an IsPermissionEnabled and a
 * CheckGooglePlayServicesUseCase. Both inputs come from providers held since construction and
 * queried on every get, permission check first. The static method performs the module call and
 * throws if it returns null. create wraps a module and the two providers into a new factory.
 */
package de.obvolor.radioapplication.di.modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.obvolor.domain.usecases.google.CheckGooglePlayServicesUseCase;
import de.obvolor.domain.usecases.permissions.IsPermissionEnabled;

import javax.inject.Provider;

public final class AgofModule_ProvideMainViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final AgofModule module;

  /**
   * Queried each time get runs; the permission dependency is never stored as an instance.
   */
  private final Provider<IsPermissionEnabled> isPermissionEnabledProvider;

  /**
   * Queried right after the permission provider on each get call.
   */
  private final Provider<CheckGooglePlayServicesUseCase> checkGooglePlayServicesUseCaseProvider;

  public AgofModule_ProvideMainViewModelProviderFactory(AgofModule module,
      Provider<IsPermissionEnabled> isPermissionEnabledProvider,
      Provider<CheckGooglePlayServicesUseCase> checkGooglePlayServicesUseCaseProvider) {
    this.module = module;
    this.isPermissionEnabledProvider = isPermissionEnabledProvider;
    this.checkGooglePlayServicesUseCaseProvider = checkGooglePlayServicesUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call returns the module's result for freshly requested inputs; no factory instance is
    // kept here.
    return provideMainViewModelProvider(module, isPermissionEnabledProvider.get(), checkGooglePlayServicesUseCaseProvider.get());
  }

  public static AgofModule_ProvideMainViewModelProviderFactory create(AgofModule module,
      Provider<IsPermissionEnabled> isPermissionEnabledProvider,
      Provider<CheckGooglePlayServicesUseCase> checkGooglePlayServicesUseCaseProvider) {
    return new AgofModule_ProvideMainViewModelProviderFactory(module, isPermissionEnabledProvider, checkGooglePlayServicesUseCaseProvider);
  }

  public static ViewModelProvider.Factory provideMainViewModelProvider(AgofModule instance,
      IsPermissionEnabled isPermissionEnabled,
      CheckGooglePlayServicesUseCase checkGooglePlayServicesUseCase) {
    // Throws a NullPointerException when the module returns null, so the returned factory is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModelProvider(isPermissionEnabled, checkGooglePlayServicesUseCase));
  }
}
