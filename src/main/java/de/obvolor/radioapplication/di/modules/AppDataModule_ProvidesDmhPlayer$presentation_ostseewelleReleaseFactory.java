package de.obvolor.radioapplication.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppDataModule_ProvidesDmhPlayer$presentation_ostseewelleReleaseFactory implements Factory<DmhPlayer> {
  private final AppDataModule module;

  private final Provider<Context> contextProvider;

  public AppDataModule_ProvidesDmhPlayer$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DmhPlayer get() {
    return providesDmhPlayer$presentation_ostseewelleRelease(module, contextProvider.get());
  }

  public static AppDataModule_ProvidesDmhPlayer$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<Context> contextProvider) {
    return new AppDataModule_ProvidesDmhPlayer$presentation_ostseewelleReleaseFactory(module, contextProvider);
  }

  public static DmhPlayer providesDmhPlayer$presentation_ostseewelleRelease(AppDataModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDmhPlayer$presentation_ostseewelleRelease(context));
  }
}
