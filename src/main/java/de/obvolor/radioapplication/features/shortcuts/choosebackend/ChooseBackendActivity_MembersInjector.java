package de.obvolor.radioapplication.features.shortcuts.choosebackend;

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
public final class ChooseBackendActivity_MembersInjector implements MembersInjector<ChooseBackendActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ChooseBackendActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChooseBackendActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ChooseBackendActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChooseBackendActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendActivity.factory")
  public static void injectFactory(ChooseBackendActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
