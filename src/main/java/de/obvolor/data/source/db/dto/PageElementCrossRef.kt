/*
 * Join row placing an element on a page; the pair forms the key.
 */
package de.obvolor.data.source.db.dto

import androidx.room.Entity

@Entity(primaryKeys = ["pageId","elementUid"])
data class PageElementCrossRef(var elementUid: String, var pageId: Long, var position: Int)
