/*
 * Declares the data and callbacks a header view reads and calls: title and description text,
 * grouped links, logo and its position, back and close button visibility, and language settings,
 * plus handlers for back, close, link, language and HTML-link actions.
 */
package com.usercentrics.sdk.ui.components.header

import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType
import com.usercentrics.sdk.models.settings.PredefinedUILanguageSettings
import com.usercentrics.sdk.models.settings.PredefinedUILink
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition

interface UCHeaderViewModel {
    val title: String
    val shortDescription: String
    val contentDescription: String
    val readMore: String
    val links: List<List<PredefinedUILink>>
    val logoImage: UsercentricsImage?
    val logoPosition: FirstLayerLogoPosition
    val showBackButton: Boolean
    val showCloseButton: Boolean
    val language: PredefinedUILanguageSettings

    fun onBackButton()
    fun onCloseButton()
    fun onLinkClick(link: PredefinedUILink)
    fun onSelectLanguage(selectedLanguage: String)
    /**
     * Receives the type of a link embedded in HTML text, not a PredefinedUILink.
     */
    fun onPredefinedUIHtmlLinkClick(type: PredefinedUIHtmlLinkType)
}
