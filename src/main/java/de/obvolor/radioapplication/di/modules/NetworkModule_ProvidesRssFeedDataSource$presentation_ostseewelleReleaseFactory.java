package de.obvolor.radioapplication.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.obvolor.data.restful.RssFeedService;
import de.obvolor.data.source.rss.RssFeedDataSource;
import de.obvolor.data.source.rss.dto.RssStreamParser;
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
public final class NetworkModule_ProvidesRssFeedDataSource$presentation_ostseewelleReleaseFactory implements Factory<RssFeedDataSource> {
  private final NetworkModule module;

  private final Provider<RssFeedService> rssFeedServiceProvider;

  private final Provider<RssStreamParser> rssStreamParserProvider;

  public NetworkModule_ProvidesRssFeedDataSource$presentation_ostseewelleReleaseFactory(
      NetworkModule module, Provider<RssFeedService> rssFeedServiceProvider,
      Provider<RssStreamParser> rssStreamParserProvider) {
    this.module = module;
    this.rssFeedServiceProvider = rssFeedServiceProvider;
    this.rssStreamParserProvider = rssStreamParserProvider;
  }

  @Override
  public RssFeedDataSource get() {
    return providesRssFeedDataSource$presentation_ostseewelleRelease(module, rssFeedServiceProvider.get(), rssStreamParserProvider.get());
  }

  public static NetworkModule_ProvidesRssFeedDataSource$presentation_ostseewelleReleaseFactory create(
      NetworkModule module, Provider<RssFeedService> rssFeedServiceProvider,
      Provider<RssStreamParser> rssStreamParserProvider) {
    return new NetworkModule_ProvidesRssFeedDataSource$presentation_ostseewelleReleaseFactory(module, rssFeedServiceProvider, rssStreamParserProvider);
  }

  public static RssFeedDataSource providesRssFeedDataSource$presentation_ostseewelleRelease(
      NetworkModule instance, RssFeedService rssFeedService, RssStreamParser rssStreamParser) {
    return Preconditions.checkNotNullFromProvides(instance.providesRssFeedDataSource$presentation_ostseewelleRelease(rssFeedService, rssStreamParser));
  }
}
