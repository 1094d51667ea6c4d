package de.obvolor.radioapplication.features.pages.player;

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
public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PlayerFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PlayerFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.player.PlayerFragment.factory")
  public static void injectFactory(PlayerFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
