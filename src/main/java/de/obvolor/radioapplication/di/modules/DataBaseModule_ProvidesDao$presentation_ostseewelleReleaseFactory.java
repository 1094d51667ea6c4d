package de.obvolor.radioapplication.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.db.DataDao;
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
public final class DataBaseModule_ProvidesDao$presentation_ostseewelleReleaseFactory implements Factory<DataDao> {
  private final DataBaseModule module;

  private final Provider<Context> applicationProvider;

  public DataBaseModule_ProvidesDao$presentation_ostseewelleReleaseFactory(DataBaseModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataDao get() {
    return providesDao$presentation_ostseewelleRelease(module, applicationProvider.get());
  }

  public static DataBaseModule_ProvidesDao$presentation_ostseewelleReleaseFactory create(
      DataBaseModule module, Provider<Context> applicationProvider) {
    return new DataBaseModule_ProvidesDao$presentation_ostseewelleReleaseFactory(module, applicationProvider);
  }

  public static DataDao providesDao$presentation_ostseewelleRelease(DataBaseModule instance,
      Context application) {
    return Preconditions.checkNotNullFromProvides(instance.providesDao$presentation_ostseewelleRelease(application));
  }
}
