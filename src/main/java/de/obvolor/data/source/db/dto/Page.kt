/*
 * Room entity for one app page, with a generated id and pageType stored as an enum name.
 * toTabDomain maps the type string to a tab kind. For backendIndex 1 and icon "a.png", the icon
 * becomes BASE_IMAGE_URL[1] + "a.png", and a null icon stays null.
 */
package de.obvolor.data.source.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey
import de.obvolor.data.BuildConfig
import de.obvolor.domain.model.TabElement

@Entity
data class Page(var title: String, var icon: String?, var type: String, var pageType:String=PageType.NAVIGATION_BAR.name, var position: Int=0, @PrimaryKey(autoGenerate = true) var id: Long=0) {
    enum class PageType{TOP_BAR,NAVIGATION_BAR,ADVERTISEMENT}
    fun toTabDomain(backendIndex:Int): TabElement =
        when (type){
            "listPage" ->  TabElement(TabElement.Companion.PageType.LIST, title, id, icon?.let{BuildConfig.BASE_IMAGE_URL[backendIndex] + it})
            "historyPage" ->  TabElement(TabElement.Companion.PageType.HISTORY, title, id, icon?.let{BuildConfig.BASE_IMAGE_URL[backendIndex] + it})
            "settingsPage" ->  TabElement(TabElement.Companion.PageType.SETTINGS, title, id, icon?.let{BuildConfig.BASE_IMAGE_URL[backendIndex] + it})
            else -> throw IllegalStateException("unknown type: $type")
        }
}
