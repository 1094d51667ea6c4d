package de.obvolor.radioapplication.features;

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
public final class RadioActivity_MembersInjector implements MembersInjector<RadioActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RadioActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RadioActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RadioActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RadioActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.RadioActivity.factory")
  public static void injectFactory(RadioActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
