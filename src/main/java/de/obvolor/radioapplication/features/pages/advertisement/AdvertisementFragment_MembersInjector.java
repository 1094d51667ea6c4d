package de.obvolor.radioapplication.features.pages.advertisement;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class AdvertisementFragment_MembersInjector implements MembersInjector<AdvertisementFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AdvertisementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AdvertisementFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AdvertisementFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AdvertisementFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.advertisement.AdvertisementFragment.factory")
  public static void injectFactory(AdvertisementFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
