/*
 * Builds an element row together with its related rows and converts the result into domain models
 * for catalogue, advertisement or settings screens. Room fills the three lists with separate
 * queries when the element is read. Every conversion passes backendIndex through to the Element
 * mappers.
 */
package de.obvolor.data.source.db.dto

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import de.obvolor.domain.model.AdvertisementElement
import de.obvolor.domain.model.PageElement
import de.obvolor.domain.model.SettingsElement

/**
 * buttons holds the Button rows whose parentUid equals this element's uid; both Element lists are
 * joined through PodcastEpisodeCrossRef rows.
 */
data class ElementRef(@Embedded val element: Element,@Relation(
    parentColumn = "uid",
    entityColumn = "parentUid"
) val buttons: List<Button>, @Relation(
    parentColumn = "uid",
    entityColumn = "slidersUid",
    associateBy = Junction(PodcastEpisodeCrossRef::class, parentColumn = "podcastUid", entityColumn = "episodeUid")
) val sliderElements: List<Element>, @Relation(
    parentColumn = "uid",
    entityColumn = "podcastUid",
    associateBy = Junction(PodcastEpisodeCrossRef::class, parentColumn = "episodeUid", entityColumn = "podcastUid")
) val podcastepisodes: List<Element>){
    fun toAdvertisement(backendIndex: Int): AdvertisementElement = element.toAdvertisement(backendIndex)
    /**
     * Only the type "contentSlider" becomes a Slider; every other type is left to
     * Element.toElement.
     */
    fun toCatalogue(backendIndex: Int): PageElement = run { if (element.type=="contentSlider") toSlider(backendIndex) else element.toElement(backendIndex) }
    /**
     * Headline and intro are kept only when their show flags are set; a null imageFormat throws,
     * but only after the child elements have been mapped, because the list argument is evaluated
     * before the shape argument.
     */
    private fun toSlider(backendIndex: Int): PageElement.Slider = PageElement.Slider(if (element.showHeadline) element.headline else null,
        if (element.showIntro) element.intro else null,
        sliderElements.map { it.toSliderElement(element.imageFormat=="SQUARED",backendIndex) },
        element.imageFormat.let { if (it == null) throw Exception("no slider format") else if (it == "SQUARED") PageElement.ShapeType.SQUARED else PageElement.ShapeType.RECTANGULAR }
    )
    /**
     * Only "externalContent" yields a one-item list; any other type throws.
     */
    fun toSettings(): List<SettingsElement> = if (element.type=="externalContent") listOf(element.toExternalContent()) else throw Exception("unknown type: "+element.type)
}
