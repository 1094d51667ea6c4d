/*
 * Stores one row per topic, and a topic defaults to subscribed.
 */
package de.obvolor.data.source.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NewsCenterOption(@PrimaryKey var topic: String, var isSubscribed: Boolean=true)
