/*
 * A Room entity for one button: its title, tint, action and link data, and its position. An id of
 * 0 lets Room assign the key on insert.
 */
package de.obvolor.data.source.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Button(
    var title: String?,
    var colorTint: String?,
    var actionType: String?,
    var action: String?,
    var elementUid: String?,
    var linkType: String?,
    var position: Int,
    @PrimaryKey(autoGenerate = true) var id: Long = 0
)
