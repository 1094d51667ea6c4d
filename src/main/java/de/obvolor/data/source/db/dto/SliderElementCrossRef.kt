/*
 * Room join-table row linking an element uid to a slider uid; the composite primary key allows
 * each pair only once, and it also stores a position.
 */
package de.obvolor.data.source.db.dto

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["elementUid", "sliderUId"])
data class SliderElementCrossRef(

    @ColumnInfo(index = true)
    var elementUid: String,

    @ColumnInfo(index = true)
    var sliderUId: String,

    var position: Int
)
