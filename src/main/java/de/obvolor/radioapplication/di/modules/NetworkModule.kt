/*
 * Builds the app's HTTP stack for dependency injection: one cached OkHttpClient for the app scope,
 * several Retrofit instances told apart by @Named qualifiers, and the services and data sources
 * built on them. Each request first passes an application interceptor that forces cache-only reads
 * when offline. If it then reaches the network, a network interceptor rewrites the response's
 * Cache-Control before OkHttp stores it. Only the client is scoped, so Retrofit instances,
 * services and data sources are rebuilt each time Dagger injects them.
 */
package de.obvolor.radioapplication.di.modules

import android.content.Context

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import dagger.Module
import dagger.Provides

import de.obvolor.data.BuildConfig
import de.obvolor.data.restful.BasicMeasurementService
import de.obvolor.data.restful.CueDataService
import de.obvolor.data.restful.RssFeedService
import de.obvolor.data.source.basicMeasurement.BasicMeasurementDataSource
import de.obvolor.data.source.basicMeasurement.BasicMeasurementDataSourceImpl
import de.obvolor.data.source.cue.CueDataSource
import de.obvolor.data.source.cue.CueDataSourceImpl
import de.obvolor.data.source.rss.RssFeedDataSource
import de.obvolor.data.source.rss.RssFeedDataSourceImpl
import de.obvolor.data.source.rss.dto.RssStreamParser
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSource
import de.obvolor.radioapplication.di.scopes.AppScope
import de.obvolor.radioapplication.utils.hasActiveNetwork

import javax.inject.Named

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {

    /**
     * Scoped to AppScope so every Retrofit instance shares one connection pool and one disk cache
     * instead of each building its own.
     */
    @Provides
    @AppScope
    internal fun providesOkHttpClient(context: Context): OkHttpClient {
        // The cache holds at most 5*1024*1024 = 5,242,880 bytes under the app cache directory, and
        // OkHttp evicts older entries beyond that size.
        return OkHttpClient.Builder().cache(Cache(context.cacheDir, 5*1024*1024L))
            // Short caching while online, serve week-old cached responses while offline
            .addInterceptor { chain ->
                val request = if (context.hasActiveNetwork()) {
                    chain.request()
                } else {
                    // With only-if-cached, OkHttp never touches the network. A stored response up
                    // to 604800 seconds stale is returned; if there is none, OkHttp answers with a
                    // 504 response instead.
                    chain.request().newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=604800").build()
                }
                chain.proceed(request)
            }
            .addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                // This runs only for responses that actually came from the network. Setting
                // max-age=120 lets the cache answer repeats without revalidation for 120 seconds,
                // so a request repeated 90 seconds later is served from disk.
                val cacheControl = if (context.hasActiveNetwork()) {
                    "public, max-age=120"
                } else {
                    "public, only-if-cached, max-stale=604800"
                }
                // header() replaces any Cache-Control the server sent, so the server's own caching
                // rules never reach the cache.
                response.newBuilder().header("Cache-Control", cacheControl).build()
            }.build()
    }

    /**
     * Gson turns JSON bodies into objects, and CoroutineCallAdapterFactory lets service methods
     * return Deferred results.
     */
    @Provides
    @Named("base")
    internal fun providesCmsRetrofit(okhttp: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okhttp).build()
    }

    @Provides
    @Named("CueBase")
    internal fun providesCueRetrofit(okhttp: OkHttpClient, sharedPreferences: SharedPreferencesDataSource): Retrofit {
        // The backend is chosen when this Retrofit is built, from the index stored in shared
        // preferences. That index must lie within CUE_CONTENT_URLS or the lookup throws. A changed
        // index reaches only CueDataService instances injected afterwards.
        return Retrofit.Builder().baseUrl(BuildConfig.CUE_CONTENT_URLS[sharedPreferences.getBackendUrlIndex()])
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okhttp).build()
    }

    @Provides
    @Named("rss")
    internal fun providesRSSRetrofit(okhttp: OkHttpClient): Retrofit {
        // Same base URL as the "base" instance, but the scalars converter delivers bodies as plain
        // strings, so RSS responses arrive as raw text rather than through Gson.
        return Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okhttp).build()
    }

    @Provides
    @Named("basicMeasurement")
    internal fun providesBasicMeasurementRetrofit(okhttp: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(BASE_MEASUREMENT_URL)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okhttp).build()
    }

    @Provides
    internal fun providesBasicMeasurementService(@Named("basicMeasurement") retrofit: Retrofit): BasicMeasurementService =
        retrofit.create(BasicMeasurementService::class.java)

    @Provides
    internal fun providesRSSAPI(@Named("rss") retrofit: Retrofit): RssFeedService =
        retrofit.create(RssFeedService::class.java)

    @Provides
    internal fun providesBasicMeasurementDataSource(basicMeasurementService: BasicMeasurementService): BasicMeasurementDataSource =
        BasicMeasurementDataSourceImpl(basicMeasurementService)

    @Provides
    internal fun providesRssFeedDataSource(rssFeedService: RssFeedService, rssStreamParser: RssStreamParser): RssFeedDataSource =
        RssFeedDataSourceImpl(rssFeedService, rssStreamParser)

    /**
     * A new parser is created for every RssFeedDataSource injection, since this provider is
     * unscoped.
     */
    @Provides
    internal fun providesXmlParser() = RssStreamParser()

    @Provides
    internal fun providesCueDataService(@Named("CueBase") retrofit: Retrofit): CueDataService =
        retrofit.create(CueDataService::class.java)

    @Provides
    internal fun providesCueDataSource(cueDataService: CueDataService): CueDataSource =
        CueDataSourceImpl(cueDataService)

    /**
     * Base URLs for the Retrofit instances above; the Cue backend comes from build configuration
     * instead.
     */
    companion object {
        private const val BASE_URL = "http://192.168.137.188/"
        private const val BASE_MEASUREMENT_URL = "https://measurement.example"
    }
}
