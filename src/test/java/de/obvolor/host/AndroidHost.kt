package de.obvolor.host

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import androidx.media.MediaBrowserServiceCompat
import android.content.pm.PackageManager
import android.media.MediaFormat
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The device's part that Robolectric leaves out: an MP3 decoder, the manifest's content providers
 * started as Android starts them with the app's process, and its media browser services bound
 * (Play services: PlayServicesShadow).
 */
object AndroidHost {
    /** The media browser services that the app binds to, by class name, as Android runs them. */
    val services = mutableMapOf<String, Service>()

    fun start(app: Application) {
        // Cleared so that services from an earlier start do not receive this run's intents.
        services.clear()
        addMp3Decoder()
        // a device's runtime reports a background thread's crash; without a handler here Crashlytics
        // ends the whole test JVM
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught in ${thread.name}: $e") }
        // Android creates providers with a higher initOrder first. An app without providers gets
        // null here and starts none.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            ?.sortedByDescending { it.initOrder }
            ?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        // the media browser services that the app binds to, bound as Android binds them
        app.packageManager.queryIntentServices(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE), 0).forEach {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(it.serviceInfo.name) as Class<Service>).create().get()
            services[it.serviceInfo.name] = service
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, it.serviceInfo.name), service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
            )
        }
    }

    /** The device's MP3 decoder: each frame becomes 1152 silent samples. */
    fun addMp3Decoder() {
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("host.mp3.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG) })
                    .build()
            ).build()
        )
        // Both buffers are 8192 bytes. Each call consumes all of its input and writes up to 2304
        // zero bytes, which is 1152 samples of two bytes each.
        ShadowMediaCodec.addDecoder("host.mp3.decoder", ShadowMediaCodec.CodecConfig(8192, 8192) { input, output ->
            input.position(input.limit())
            // Capping at remaining keeps put from overflowing a small output buffer.
            output.put(ByteArray(minOf(2304, output.remaining())))
        })
    }
}
