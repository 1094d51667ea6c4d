package de.obvolor.radioapplication.features.pages.content;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import de.jalriro.library.player.DmhPlayer;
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
public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<DmhPlayer> playerProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ContentFragment_MembersInjector(Provider<DmhPlayer> playerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.playerProvider = playerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ContentFragment> create(Provider<DmhPlayer> playerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ContentFragment_MembersInjector(playerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    injectPlayer(instance, playerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.content.ContentFragment.player")
  public static void injectPlayer(ContentFragment instance, DmhPlayer player) {
    instance.player = player;
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.content.ContentFragment.factory")
  public static void injectFactory(ContentFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
