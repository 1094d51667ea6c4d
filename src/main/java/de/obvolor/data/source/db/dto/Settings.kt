/*
 * A Room entity that holds the sound quality as text, keyed by an id that defaults to 0.
 */
package de.obvolor.data.source.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Settings(var soundQuality: String?, @PrimaryKey var id: Int = 0)
