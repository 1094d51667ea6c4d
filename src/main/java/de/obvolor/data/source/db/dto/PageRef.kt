/*
 * Loads a page with its elements. Room follows PageElementCrossRef rows from the page id to the
 * element uids and expands each element into an ElementRef with its own relations. The position
 * column does not set the list order.
 */
package de.obvolor.data.source.db.dto

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class PageRef(
    @Embedded
    val page: Page,
    @Relation(
        parentColumn = "id",
        entityColumn = "uid",
        associateBy = Junction(
            value = PageElementCrossRef::class,
            parentColumn = "pageId",
            entityColumn = "elementUid"
        )
    ) val elements: List<ElementRef>)
