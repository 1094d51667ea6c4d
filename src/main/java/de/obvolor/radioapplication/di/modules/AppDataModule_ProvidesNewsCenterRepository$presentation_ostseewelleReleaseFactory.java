package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.db.DataDao;
import de.obvolor.data.source.system.NotificationManagerDataSource;
import de.obvolor.domain.repositories.NewsCenterRepository;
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
public final class AppDataModule_ProvidesNewsCenterRepository$presentation_ostseewelleReleaseFactory implements Factory<NewsCenterRepository> {
  private final AppDataModule module;

  private final Provider<DataDao> dataDaoProvider;

  private final Provider<NotificationManagerDataSource> notificationManagerDataSourceProvider;

  public AppDataModule_ProvidesNewsCenterRepository$presentation_ostseewelleReleaseFactory(
      AppDataModule module, Provider<DataDao> dataDaoProvider,
      Provider<NotificationManagerDataSource> notificationManagerDataSourceProvider) {
    this.module = module;
    this.dataDaoProvider = dataDaoProvider;
    this.notificationManagerDataSourceProvider = notificationManagerDataSourceProvider;
  }

  @Override
  public NewsCenterRepository get() {
    return providesNewsCenterRepository$presentation_ostseewelleRelease(module, dataDaoProvider.get(), notificationManagerDataSourceProvider.get());
  }

  public static AppDataModule_ProvidesNewsCenterRepository$presentation_ostseewelleReleaseFactory create(
      AppDataModule module, Provider<DataDao> dataDaoProvider,
      Provider<NotificationManagerDataSource> notificationManagerDataSourceProvider) {
    return new AppDataModule_ProvidesNewsCenterRepository$presentation_ostseewelleReleaseFactory(module, dataDaoProvider, notificationManagerDataSourceProvider);
  }

  public static NewsCenterRepository providesNewsCenterRepository$presentation_ostseewelleRelease(
      AppDataModule instance, DataDao dataDao,
      NotificationManagerDataSource notificationManagerDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesNewsCenterRepository$presentation_ostseewelleRelease(dataDao, notificationManagerDataSource));
  }
}
