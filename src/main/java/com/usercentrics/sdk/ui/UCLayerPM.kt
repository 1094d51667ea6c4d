package com.usercentrics.sdk.ui

import com.usercentrics.sdk.models.settings.PredefinedUIFooterSettings
import com.usercentrics.sdk.models.settings.PredefinedUIHeaderSettings

/**
 * Presentation model for one layer, bound into a UCLayer view by the delegate.
 */
class UCLayerPM internal constructor(
    // a layer has a 1-1 association to a Header
    val header: PredefinedUIHeaderSettings,
    // and also a 1-1 association to a Footer
    val footer: PredefinedUIFooterSettings,
    // consequently, the remaining layer elements are encapsulated here
    val content: UCLayerContentPM
)
