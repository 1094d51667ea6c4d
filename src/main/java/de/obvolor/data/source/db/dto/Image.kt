/*
 * A Room entity that records one image URL, which is its primary key.
 */
package de.obvolor.data.source.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Image(@PrimaryKey var url: String)
