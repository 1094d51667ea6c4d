package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource;
import de.obvolor.domain.repositories.InAppRatingRepository;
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
public final class PlayersModule_ProvideInAppReviewRepositoryFactory implements Factory<InAppRatingRepository> {
  private final PlayersModule module;

  private final Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider;

  public PlayersModule_ProvideInAppReviewRepositoryFactory(PlayersModule module,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    this.module = module;
    this.sharedPreferencesDataSourceProvider = sharedPreferencesDataSourceProvider;
  }

  @Override
  public InAppRatingRepository get() {
    return provideInAppReviewRepository(module, sharedPreferencesDataSourceProvider.get());
  }

  public static PlayersModule_ProvideInAppReviewRepositoryFactory create(PlayersModule module,
      Provider<SharedPreferencesDataSource> sharedPreferencesDataSourceProvider) {
    return new PlayersModule_ProvideInAppReviewRepositoryFactory(module, sharedPreferencesDataSourceProvider);
  }

  public static InAppRatingRepository provideInAppReviewRepository(PlayersModule instance,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideInAppReviewRepository(sharedPreferencesDataSource));
  }
}
