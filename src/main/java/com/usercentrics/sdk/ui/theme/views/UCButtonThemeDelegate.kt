/*
 * Styles UCButton views from the shared UCTheme fonts and a per-button color customization.
 * `style` always applies the base text settings first. It then sets font, size and background, and
 * sets the text color only when it parses. `addBaseStyle` can also be used on its own.
 */
package com.usercentrics.sdk.ui.theme.views

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import com.usercentrics.sdk.models.settings.PredefinedUICustomizationColorButton
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.extensions.tryToParseColor
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCButtonThemeDelegate : UCButtonTheme {

    /**
     * Lazy so the shared theme is read on first styling, after UCTheme.init has built it.
     */
    private val theme: UCTheme by lazy { UCTheme.get() }

    /**
     * Turns off automatic upper-casing and, on Lollipop and later where `letterSpacing` exists,
     * resets spacing to zero.
     */
    override fun addBaseStyle(view: UCButton) {
        view.ucButtonText.isAllCaps = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.ucButtonText.letterSpacing = 0f
        }
    }

    override fun style(view: UCButton, customization: PredefinedUICustomizationColorButton) {
        addBaseStyle(view)

        view.ucButtonText.setTypeface(theme.fonts.getFont(), Typeface.BOLD)
        view.ucButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body.toFloat())
        view.setCustomBackground(customization.background, customization.cornerRadius)

        // An unparseable text color leaves the button's current text color unchanged.
        customization.text.tryToParseColor()?.let { color ->
            view.ucButtonText.setTextColor(color)
        }
    }
}
