/*
 * Immutable logo description: an image plus an alignment and a height that fall back to the
 * companion defaults when omitted.
 */
package com.usercentrics.sdk.ui.banner

import com.usercentrics.sdk.SectionAlignment
import com.usercentrics.sdk.UsercentricsImage

internal data class BannerLogo(
    val image: UsercentricsImage,
    val alignment: SectionAlignment = defaultLogoAlignment,
    val heightInDp: Float = defaultLogoHeightInDp
) {
    companion object {
        internal val defaultLogoAlignment = SectionAlignment.START
        /**
         * The height can be const, but the alignment default is neither a primitive nor a String,
         * so it cannot be.
         */
        const val defaultLogoHeightInDp = 40f
    }
}
