/*
 * Contract for showing a first-layer banner that reports the user's response through a callback,
 * and for dismissing it.
 */
package com.usercentrics.sdk

interface UsercentricsBannerContract {
    fun showFirstLayer(layout: UsercentricsLayout, settings: FirstLayerStyleSettings? = null, callback: (UsercentricsConsentUserResponse?) -> Unit)
    fun dismiss()
}
