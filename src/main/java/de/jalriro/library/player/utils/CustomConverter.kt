package de.jalriro.library.player.utils

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.cast.MediaItemConverter
import com.google.android.gms.cast.MediaQueueItem

/**
 * The items handed to the cast player carry their cast queue item as tag.
 */
class CustomConverter : MediaItemConverter {
    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem =
        MediaItem.Builder().setUri(mediaQueueItem.media!!.contentUrl).setTag(mediaQueueItem).build()

    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem =
        mediaItem.localConfiguration!!.tag as MediaQueueItem
}
