package de.obvolor.radioapplication.features.pages.newscenter;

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
public final class NewsOptionsFragment_MembersInjector implements MembersInjector<NewsOptionsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NewsOptionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NewsOptionsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NewsOptionsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NewsOptionsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsFragment.factory")
  public static void injectFactory(NewsOptionsFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
