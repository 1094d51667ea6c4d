/*
 * Adapts header settings and the shared predefined-UI view model to the header interface. Title,
 * descriptions, links, logo position and language are read from headerSettings on every access.
 * The read-more label and button visibility come from predefinedUIViewModel. User actions are
 * forwarded to predefinedUIViewModel: back and close both call onBackPressed, and accept-all or
 * deny-all HTML links become the matching button clicks.
 */
package com.usercentrics.sdk.ui.components.header

import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUIHeaderSettings
import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType
import com.usercentrics.sdk.models.settings.PredefinedUILanguageSettings
import com.usercentrics.sdk.models.settings.PredefinedUILink
import com.usercentrics.sdk.ui.UCPredefinedUIViewModel
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition

internal class UCHeaderViewModelImpl(
    private val headerSettings: PredefinedUIHeaderSettings,
    private val predefinedUIViewModel: UCPredefinedUIViewModel
) : UCHeaderViewModel {

    /**
     * Computed once on first access. A logo held by predefinedUIViewModel wins; otherwise a
     * non-blank logoURL becomes an image URL, else null. Later changes to either source are not
     * picked up.
     */
    override val logoImage: UsercentricsImage? by lazy {
        predefinedUIViewModel.logo ?: headerSettings.logoURL.getLogoFromUrl()
    }
    override val title: String
        get() = headerSettings.title

    override val shortDescription: String
        get() = headerSettings.shortDescription

    override val contentDescription: String
        get() = headerSettings.contentDescription

    override val readMore: String
        get() = predefinedUIViewModel.labels.general.readMore

    override val links: List<List<PredefinedUILink>>
        get() = headerSettings.links
    override val logoPosition: FirstLayerLogoPosition
        get() = headerSettings.logoPosition

    override val showBackButton: Boolean
        get() = predefinedUIViewModel.canNavigateBack
    override val showCloseButton: Boolean
        get() = predefinedUIViewModel.predefinedUISettings.showCloseButton
    override val language: PredefinedUILanguageSettings
        get() = headerSettings.language

    override fun onBackButton() {
        predefinedUIViewModel.onBackPressed()
    }

    override fun onCloseButton() {
        // Close reuses the back path, so it behaves exactly like the back button.
        predefinedUIViewModel.onBackPressed()
    }

    override fun onLinkClick(link: PredefinedUILink) {
        predefinedUIViewModel.onLinkClick(link)
    }

    override fun onSelectLanguage(selectedLanguage: String) {
        predefinedUIViewModel.onSelectLanguage(selectedLanguage)
    }

    override fun onPredefinedUIHtmlLinkClick(type: PredefinedUIHtmlLinkType) {
        // Only accept-all and deny-all links trigger an action; every other link type is ignored.
        when (type) {
            PredefinedUIHtmlLinkType.ACCEPT_ALL_LINK -> predefinedUIViewModel.onButtonClick(PredefinedUIButtonType.ACCEPT_ALL)
            PredefinedUIHtmlLinkType.DENY_ALL_LINK -> predefinedUIViewModel.onButtonClick(PredefinedUIButtonType.DENY_ALL)
            else -> {}
        }
    }

    private fun String?.getLogoFromUrl(): UsercentricsImage? {
        val logoUrl = this

        // Null, empty and whitespace-only URLs such as "  " all yield no logo.
        return if (logoUrl != null && !logoUrl.isBlank()) UsercentricsImage.ImageUrl(logoUrl) else null
    }
}
