/*
 * Defines what the lean banner view reads to build itself and where it reports button and link
 * taps; null section values make the view omit that section.
 */
package com.usercentrics.sdk.ui.banner

import com.usercentrics.sdk.ButtonType
import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType

internal interface UCLeanBannerViewModel {
    /**
     * Setting this to true adds a weighted spacer that pushes the buttons to the bottom.
     */
    val useAllAvailableVerticalSpace: Boolean

    val poweredByLabel: String?

    val backgroundColor: Int?

    val title: BannerTitle?

    val content: BannerContent?

    val logo: BannerLogo?

    val buttons: List<BannerButton>

    fun onButtonClick(type: ButtonType)

    fun onPredefinedUIHtmlLinkClick(type: PredefinedUIHtmlLinkType)
}
