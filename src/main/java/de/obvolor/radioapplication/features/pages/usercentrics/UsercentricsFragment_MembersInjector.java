package de.obvolor.radioapplication.features.pages.usercentrics;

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
public final class UsercentricsFragment_MembersInjector implements MembersInjector<UsercentricsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UsercentricsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UsercentricsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UsercentricsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UsercentricsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsFragment.factory")
  public static void injectFactory(UsercentricsFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
