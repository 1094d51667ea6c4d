/*
 * Serves the footer view from the footer settings passed in, and forwards button clicks and
 * opt-out switch changes unchanged to the shared UCPredefinedUIViewModel, so this class keeps no
 * state of its own.
 */
package com.usercentrics.sdk.ui.components.footer

import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUIFooterButton
import com.usercentrics.sdk.models.settings.PredefinedUIFooterEntry
import com.usercentrics.sdk.models.settings.PredefinedUIFooterSettings
import com.usercentrics.sdk.ui.UCPredefinedUIViewModel

internal class UCFooterViewModelImpl(
        private val footerSettings: PredefinedUIFooterSettings,
        private val predefinedUIViewModel: UCPredefinedUIViewModel
) : UCFooterViewModel {

    /**
     * Returns the nested button lists exactly as the settings hold them.
     */
    override fun getButtons(): List<List<PredefinedUIFooterButton>> = footerSettings.buttons

    /**
     * Returns null when the settings have no opt-out toggle.
     */
    override fun getOptOutToggle(): String? = footerSettings.optOutToggle?.label

    override fun getOptOutToggleInitialValue(): Boolean = footerSettings.optOutToggleInitialValue

    override fun getPoweredBy(): PredefinedUIFooterEntry? = footerSettings.poweredBy

    override fun onButtonClick(type: PredefinedUIButtonType) {
        predefinedUIViewModel.onButtonClick(type)
    }

    override fun onOptOutSwitchChanged(state: Boolean) {
        predefinedUIViewModel.onOptOutSwitchChanged(state)
    }

}
