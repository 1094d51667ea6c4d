package de.obvolor.radioapplication.features;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import de.infonline.lib.IOLSession;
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
public final class RadioApplication_MembersInjector implements MembersInjector<RadioApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IOLSession> iolSessionProvider;

  public RadioApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IOLSession> iolSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.iolSessionProvider = iolSessionProvider;
  }

  public static MembersInjector<RadioApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IOLSession> iolSessionProvider) {
    return new RadioApplication_MembersInjector(androidInjectorProvider, iolSessionProvider);
  }

  @Override
  public void injectMembers(RadioApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectIolSession(instance, iolSessionProvider.get());
  }

  @InjectedFieldSignature("de.obvolor.radioapplication.features.RadioApplication.iolSession")
  public static void injectIolSession(RadioApplication instance, IOLSession iolSession) {
    instance.iolSession = iolSession;
  }
}
