/*
 * Supplies CheckGooglePlayServicesUseCase instances by passing a GoogleRepository to an
 * AgofModule. get pulls the repository from its provider on each call and hands it to the static
 * method. That method makes the module call and throws rather than return null. create builds the
 * factory from a module and a repository provider.
 */
package de.obvolor.radioapplication.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.obvolor.domain.repositories.GoogleRepository;
import de.obvolor.domain.usecases.google.CheckGooglePlayServicesUseCase;

import javax.inject.Provider;

public final class AgofModule_ProvidesCheckGooglePlayServicesUseCase$presentation_ostseewelleReleaseFactory implements Factory<CheckGooglePlayServicesUseCase> {
  private final AgofModule module;

  /**
   * Not asked for a repository until get runs.
   */
  private final Provider<GoogleRepository> googleRepositoryProvider;

  public AgofModule_ProvidesCheckGooglePlayServicesUseCase$presentation_ostseewelleReleaseFactory(
      AgofModule module, Provider<GoogleRepository> googleRepositoryProvider) {
    this.module = module;
    this.googleRepositoryProvider = googleRepositoryProvider;
  }

  @Override
  public CheckGooglePlayServicesUseCase get() {
    // Repeats the provider lookup and module call on every invocation, with nothing cached.
    return providesCheckGooglePlayServicesUseCase$presentation_ostseewelleRelease(module, googleRepositoryProvider.get());
  }

  public static AgofModule_ProvidesCheckGooglePlayServicesUseCase$presentation_ostseewelleReleaseFactory create(
      AgofModule module, Provider<GoogleRepository> googleRepositoryProvider) {
    return new AgofModule_ProvidesCheckGooglePlayServicesUseCase$presentation_ostseewelleReleaseFactory(module, googleRepositoryProvider);
  }

  public static CheckGooglePlayServicesUseCase providesCheckGooglePlayServicesUseCase$presentation_ostseewelleRelease(
      AgofModule instance, GoogleRepository googleRepository) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckGooglePlayServicesUseCase$presentation_ostseewelleRelease(googleRepository));
  }
}
