package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.source.rss.dto.RssStreamParser;
import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesXmlParser$presentation_ostseewelleReleaseFactory implements Factory<RssStreamParser> {
  private final NetworkModule module;

  public NetworkModule_ProvidesXmlParser$presentation_ostseewelleReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public RssStreamParser get() {
    return providesXmlParser$presentation_ostseewelleRelease(module);
  }

  public static NetworkModule_ProvidesXmlParser$presentation_ostseewelleReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvidesXmlParser$presentation_ostseewelleReleaseFactory(module);
  }

  public static RssStreamParser providesXmlParser$presentation_ostseewelleRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesXmlParser$presentation_ostseewelleRelease());
  }
}
