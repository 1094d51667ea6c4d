package de.obvolor.radioapplication.di.modules;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.domain.usecases.newscenter.AreNotificationsEnabledUseCase;
import de.obvolor.domain.usecases.newscenter.GetNewsCenterOptionsPageUseCase;
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase;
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
public final class NewsModule_ProvidePageViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final NewsModule module;

  private final Provider<GetNewsCenterOptionsPageUseCase> getNewsCenterOptionsPageUseCaseProvider;

  private final Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider;

  private final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider;

  private final Provider<Context> contextProvider;

  public NewsModule_ProvidePageViewModelProviderFactory(NewsModule module,
      Provider<GetNewsCenterOptionsPageUseCase> getNewsCenterOptionsPageUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.getNewsCenterOptionsPageUseCaseProvider = getNewsCenterOptionsPageUseCaseProvider;
    this.logBasicMeasurementUseCaseProvider = logBasicMeasurementUseCaseProvider;
    this.areNotificationsEnabledUseCaseProvider = areNotificationsEnabledUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providePageViewModelProvider(module, getNewsCenterOptionsPageUseCaseProvider.get(), logBasicMeasurementUseCaseProvider.get(), areNotificationsEnabledUseCaseProvider.get(), contextProvider.get());
  }

  public static NewsModule_ProvidePageViewModelProviderFactory create(NewsModule module,
      Provider<GetNewsCenterOptionsPageUseCase> getNewsCenterOptionsPageUseCaseProvider,
      Provider<LogBasicMeasurementUseCase> logBasicMeasurementUseCaseProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider,
      Provider<Context> contextProvider) {
    return new NewsModule_ProvidePageViewModelProviderFactory(module, getNewsCenterOptionsPageUseCaseProvider, logBasicMeasurementUseCaseProvider, areNotificationsEnabledUseCaseProvider, contextProvider);
  }

  public static ViewModelProvider.Factory providePageViewModelProvider(NewsModule instance,
      GetNewsCenterOptionsPageUseCase getNewsCenterOptionsPageUseCase,
      LogBasicMeasurementUseCase logBasicMeasurementUseCase,
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePageViewModelProvider(getNewsCenterOptionsPageUseCase, logBasicMeasurementUseCase, areNotificationsEnabledUseCase, context));
  }
}
