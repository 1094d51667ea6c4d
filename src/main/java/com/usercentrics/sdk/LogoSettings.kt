package com.usercentrics.sdk

/**
 * Logo variant
 *
 * @param image The baseline [UsercentricsImage].
 * @param alignment The alignment of the section. [SectionAlignment]. Default is null.
 * @param heightInDp The height of the section in dp. Float. Default is null.
 */
data class LogoSettings constructor(
    val image: UsercentricsImage? = null,
    val alignment: SectionAlignment? = null,
    val heightInDp: Float? = null
)
