/*
 * Join row linking two elements by uid with a position; the pair forms the key.
 */
package de.obvolor.data.source.db.dto

import androidx.room.Entity

@Entity(primaryKeys = ["podcastUid","episodeUid"])
data class PodcastEpisodeCrossRef(var episodeUid: String, var podcastUid: String, var position: Int)
