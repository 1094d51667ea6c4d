package de.obvolor.data.source.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One played media; the growing id keeps the order of playing.
 */
@Entity
data class History(var mediaId: String?, @PrimaryKey(autoGenerate = true) var id: Long = 0)
