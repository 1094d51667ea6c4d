/*
 * Converts one audio track between its forms: the media session's MediaMetadataCompat, the
 * PlayableItem model, an ExoPlayer MediaSource or MediaItem, and a Cast MediaQueueItem.
 * toMediaMetadata and toPlayableItem read and write the same keys, including the custom type key
 * stored as the enum name, so a PlayableItem survives a round trip through the session. The Cast
 * path builds its metadata from a MediaMetadataCompat, and toMediaItem turns a queue item back
 * into something ExoPlayer can play. Alongside these, it loads artwork bitmaps through Coil,
 * queries ActivityManager for service state and fetches the shared CastContext, returning null
 * when that fails.
 */
package de.jalriro.library.player.utils

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat

import androidx.annotation.WorkerThread
import androidx.core.text.HtmlCompat

import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.WebImage
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.jalriro.library.player.BuildConfig
import de.jalriro.library.player.R
import de.jalriro.library.player.model.MediaType
import de.jalriro.library.player.model.PlayableItem

object Extensions {

    /* Model */

    fun MediaMetadataCompat.toPlayableItem(): PlayableItem {
        val mediaId = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        val title = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)
        val artist = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)
        val track = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
        val artUri = getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
        val duration = getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        // valueOf needs the exact constant name that toMediaMetadata writes with type.name, so a
        // missing or unknown value under the type key makes this throw.
        val type = MediaType.valueOf(getString(PlayableItem.METADATA_KEY_TYPE))

        return PlayableItem(
                id = mediaId,
                title = title,
                subtitle = artist,
                duration = duration,
                mediaURI = track,
                artURL = artUri,
                type = type
        )
    }

    /* ExoPlayer */

    fun MediaMetadataCompat.toMediaSource(applicationContext: Context): MediaSource {
        val uriString = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
        val uri = Uri.parse(uriString)

        // Only "file" URIs use DefaultDataSourceFactory. Every other scheme goes through the HTTP
        // factory, which gives up after 8000 ms on connect or read and follows redirects between
        // http and https.
        val dataSourceFactory: DataSource.Factory = when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> {
                DefaultDataSourceFactory(applicationContext, "Android_AudioNow")
            }
            else -> {
                DefaultHttpDataSource.Factory()
                        .setUserAgent("Android_AudioNow")
                        .setConnectTimeoutMs(8000)
                        .setReadTimeoutMs(8000)
                        .setAllowCrossProtocolRedirects(true)
            }
        }

        // Constant-bitrate seeking lets the extractor estimate seek positions in streams that
        // carry no seek index. The metadata is set as the item's tag so the player can hand it
        // back later.
        return ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)).createMediaSource(
                MediaItem.Builder()
                        .setUri(uri)
                        .setTag(this)
                        .build()
        )
    }

    /**
     * Title and subtitle go under both the display keys and the plain title and artist keys, but
     * toPlayableItem reads back only the display ones. The labelled this@toMediaMetadata
     * references point at the PlayableItem, not the builder.
     */
    fun PlayableItem.toMediaMetadata(): MediaMetadataCompat {
        return MediaMetadataCompat.Builder().apply {
            putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
            putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, this@toMediaMetadata.subtitle)
            putString(MediaMetadataCompat.METADATA_KEY_ARTIST, this@toMediaMetadata.subtitle)
            putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, artURL)
            putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, mediaURI)
            putLong(MediaMetadataCompat.METADATA_KEY_DURATION, this@toMediaMetadata.duration)
            putString(PlayableItem.METADATA_KEY_TYPE, type.name)
        }.build()
    }

    /* Chromecast */

    fun MediaMetadataCompat.toMediaQueueItem(): MediaQueueItem {
        val metaData = this.toCastMediaMetadata()

        // The media ID doubles as the Cast content ID. The stream type is always buffered and the
        // content type is always audio/mpeg, whatever the actual file format. The duration is
        // passed on in the milliseconds stored in the metadata.
        val mediaInfo = MediaInfo.Builder(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                .setContentUrl(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(MimeTypes.AUDIO_MPEG)
                .setStreamDuration(getLong(MediaMetadataCompat.METADATA_KEY_DURATION))
                .setMetadata(metaData)
                .build()

        return MediaQueueItem.Builder(mediaInfo).build()
    }

    /**
     * media!! throws a NullPointerException when the queue item has no MediaInfo. The queue item
     * itself becomes the tag, so the player can map a playing item back to its Cast entry.
     */
    fun MediaQueueItem.toMediaItem(): MediaItem {
        return MediaItem.Builder()
                .setUri(media!!.contentUrl)
                .setTag(this)
                .build()
    }

    /**
     * HtmlCompat strips markup and decodes entities, so the receiver shows plain text. For
     * example, "Rock &amp; Roll" becomes "Rock & Roll".
     */
    private fun MediaMetadataCompat.toCastMediaMetadata(): MediaMetadata {
        return MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK).apply {
            // (METADATA_KEY_DISPLAY_TITLE) -> METADATA_KEY_TITLE
            // (METADATA_KEY_DISPLAY_SUBTITLE) -> METADATA_KEY_ARTIST
            putString(MediaMetadata.KEY_TITLE, HtmlCompat.fromHtml(this@toCastMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE), HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
            putString(MediaMetadata.KEY_ARTIST, HtmlCompat.fromHtml(this@toCastMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE), HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
            // Uri.parse throws when the art URI key is absent, so every track sent to Cast needs
            // an art URI.
            addImage(WebImage(Uri.parse(this@toCastMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI))))
            // The type key is copied unchanged so the Cast side carries the same MediaType name as
            // the session metadata.
            putString(PlayableItem.METADATA_KEY_TYPE, this@toCastMediaMetadata.getString(PlayableItem.METADATA_KEY_TYPE))
        }
    }

    /* Coil */

    @WorkerThread
    suspend fun Context.getBitmap(url: String): Bitmap {
        // Debug builds switch off both the disk and memory caches, so every call fetches the image
        // again. The notification icon replaces a failed load or a null URL.
        val request = ImageRequest.Builder(this)
                .data(url)
                .error(R.drawable.ic_notification)
                .fallback(R.drawable.ic_notification)
                .diskCachePolicy(if (BuildConfig.DEBUG) CachePolicy.DISABLED else CachePolicy.ENABLED)
                .memoryCachePolicy(if (BuildConfig.DEBUG) CachePolicy.DISABLED else CachePolicy.ENABLED)
                .build()

        // execute suspends until the request finishes. If the resulting drawable is null or not a
        // BitmapDrawable, this cast throws instead of returning a bitmap.
        val result = this.imageLoader.execute(request).drawable as BitmapDrawable

        return result.bitmap
    }

    /* Misc */

    fun Context.isServiceRunning(serviceName: String): Boolean {
        // getRunningServices is given Integer.MAX_VALUE so the list is not capped, and matching is
        // on the fully qualified class name. Since API 26 the list covers only this app's own
        // services.
        @Suppress("DEPRECATION")
        (this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE).forEach {
            if (serviceName == it.service.className) {
                return true
            }
        }

        return false
    }

    fun Context.isServiceStarted(serviceName: String): Boolean {
        @Suppress("DEPRECATION")
        (this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE).forEach {
            // It matches only a service that was started explicitly, not one that exists only
            // through a binding.
            if (serviceName == it.service.className && it.started) {
                return true
            }
        }

        return false
    }

    fun Context.isServiceInForeground(serviceName: String): Boolean {
        @Suppress("DEPRECATION")
        (this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE).forEach {
            // It matches only a service that currently runs in the foreground.
            if (serviceName == it.service.className && it.foreground) {
                return true
            }
        }

        return false
    }

    /**
     * Any Throwable from getSharedInstance, for example when Play services or the Cast options are
     * unavailable, is reported to Crashlytics and turned into null, so every caller must handle a
     * missing Cast context.
     */
    fun Context.getCastContext(): CastContext? {
        return try {
            CastContext.getSharedInstance(this)
        } catch (c: Throwable) {
            // Only the case where Play services is unavailable adds an extra log line. Both
            // branches still record the exception below.
            when (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)) {
                ConnectionResult.SUCCESS -> {
                    // If Google Play services is available, but the CastContext could not be synced, check for exceptions (should be non-fatal)
                }
                else -> {
                    FirebaseCrashlytics.getInstance().log("Google play not available")
                }
            }

            FirebaseCrashlytics.getInstance().recordException(c)

            null
        }
    }
}
