/*
 * Kinds of media; PlayableItem parcels a constant by its name.
 */
package de.jalriro.library.player.model

enum class MediaType { TYPE_AUDIO_STREAM, TYPE_AUDIO_NEWS, TYPE_PODCAST_EPISODE }
