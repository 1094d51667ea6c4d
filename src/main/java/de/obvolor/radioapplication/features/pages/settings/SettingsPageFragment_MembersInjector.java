package de.obvolor.radioapplication.features.pages.settings;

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
public final class SettingsPageFragment_MembersInjector implements MembersInjector<SettingsPageFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SettingsPageFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingsPageFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SettingsPageFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SettingsPageFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.settings.SettingsPageFragment.factory")
  public static void injectFactory(SettingsPageFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
