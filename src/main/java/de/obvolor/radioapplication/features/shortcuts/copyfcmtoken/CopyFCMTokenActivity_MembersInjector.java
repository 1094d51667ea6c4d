package de.obvolor.radioapplication.features.shortcuts.copyfcmtoken;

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
public final class CopyFCMTokenActivity_MembersInjector implements MembersInjector<CopyFCMTokenActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CopyFCMTokenActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CopyFCMTokenActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CopyFCMTokenActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CopyFCMTokenActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenActivity.factory")
  public static void injectFactory(CopyFCMTokenActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
