package de.obvolor.radioapplication.features.pages.webview;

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
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WebViewFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WebViewFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.pages.webview.WebViewFragment.factory")
  public static void injectFactory(WebViewFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
