/*
 * Defines the contract for styling buttons: a base style that can be applied alone, and a full
 * style driven by a button color customization.
 */
package com.usercentrics.sdk.ui.theme.views

import com.usercentrics.sdk.models.settings.PredefinedUICustomizationColorButton
import com.usercentrics.sdk.ui.components.UCButton

internal interface UCButtonTheme {
    fun addBaseStyle(view: UCButton)
    fun style(view: UCButton, customization: PredefinedUICustomizationColorButton)
}
