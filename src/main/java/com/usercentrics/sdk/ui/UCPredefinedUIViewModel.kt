/*
 * Contract that the view delegate drives. It supplies settings, logo, labels and back-navigation
 * state. It delivers layer models through the bindLayer callback, with a null event for in-place
 * updates or ENTER/BACK for navigation. It receives user actions such as back presses, link
 * clicks, language choice, opt-out toggles and button clicks.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.UsercentricsUISettings
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUILabels
import com.usercentrics.sdk.models.settings.PredefinedUILink

internal interface UCPredefinedUIViewModel {

    val predefinedUISettings: UsercentricsUISettings
    val canNavigateBack: Boolean
    val logo: UsercentricsImage
    val labels: PredefinedUILabels

    /**
     * bind layer callback and commit initial layer
     */
    fun bindLayer(onUpdate: (UCLayerPM, LayerUpdateEvent?) -> Unit)

    // - Handle user interactions / events:

    fun onBackPressed(): Boolean

    fun onLinkClick(link: PredefinedUILink)
    fun onSelectLanguage(selectedLanguage: String)
    fun onOptOutSwitchChanged(state: Boolean)
    fun onButtonClick(type: PredefinedUIButtonType)
}
