/*
 * Supplies AdvertisementRepository instances from an AdvertisementModule, combining a DataDao and
 * a SharedPreferencesDataSource. Both dependencies come from providers that are held at
 * construction and queried on every get. The static method does the actual module call, and it
 * throws if the module yields null. create is the static way to build the factory from a module
 * and the two providers.
 */
package de.obvolor.radioapplication.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.obvolor.data.source.db.DataDao;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
import de.obvolor.domain.repositories.AdvertisementRepository;

import javax.inject.Provider;

public final class AdvertisementModule_ProvidesAdvertisementRepository$presentation_ostseewelleReleaseFactory implements Factory<AdvertisementRepository> {
  private final AdvertisementModule module;

  /**
   * Provides the database access object handed to the module on each get.
   */
  private final Provider<DataDao> dataDaoProvider;

  /**
   * Provides the shared-preferences source handed to the module alongside the DAO.
   */
  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public AdvertisementModule_ProvidesAdvertisementRepository$presentation_ostseewelleReleaseFactory(
      AdvertisementModule module, Provider<DataDao> dataDaoProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.module = module;
    this.dataDaoProvider = dataDaoProvider;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  @Override
  public AdvertisementRepository get() {
    // Calls both providers each time, in DAO-then-preferences order, before the module builds the
    // repository.
    return providesAdvertisementRepository$presentation_ostseewelleRelease(module, dataDaoProvider.get(), sharedPreferencesDataSourceProvider.get());
  }

  public static AdvertisementModule_ProvidesAdvertisementRepository$presentation_ostseewelleReleaseFactory create(
      AdvertisementModule module, Provider<DataDao> dataDaoProvider,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new AdvertisementModule_ProvidesAdvertisementRepository$presentation_ostseewelleReleaseFactory(module, dataDaoProvider, sharedPreferencesDataSourceProvider);
  }

  public static AdvertisementRepository providesAdvertisementRepository$presentation_ostseewelleRelease(
      AdvertisementModule instance, DataDao dataDao,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    // A null repository from the module ends in a NullPointerException here, never in a null
    // return.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisementRepository$presentation_ostseewelleRelease(dataDao, sharedPreferencesDataSource));
  }
}
