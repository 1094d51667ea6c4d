/*
 * Holds the UI theme as a process-wide singleton: init builds it once from the customization plus
 * an optional font and logo, get returns it, and tearDown clears it. Text, image and button
 * styling come from delegate objects. This class itself styles progress bars, tab layouts and
 * toggles using its palette and toggle theme.
 */
package com.usercentrics.sdk.ui.theme

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ProgressBar
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.UsercentricsFont
import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.models.settings.PredefinedUICustomization
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.theme.views.UCButtonTheme
import com.usercentrics.sdk.ui.theme.views.UCButtonThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCImageViewTheme
import com.usercentrics.sdk.ui.theme.views.UCImageViewThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCTextViewTheme
import com.usercentrics.sdk.ui.theme.views.UCTextViewThemeDelegate

internal class UCTheme(
    val colorPalette: UCColorPalette,
    val fonts: UCFontTheme = UCFontTheme(),
    val toggleTheme: UCToggleTheme,
    val logo: UsercentricsImage? = null,
    val cornerRadius: Int,

    ) : UCTextViewTheme by UCTextViewThemeDelegate(),
    UCImageViewTheme by UCImageViewThemeDelegate(),
    UCButtonTheme by UCButtonThemeDelegate() {

    companion object {

        private var instance: UCTheme? = null

        fun init(
            customization: PredefinedUICustomization,
            customFont: UsercentricsFont? = null,
            customLogo: UsercentricsImage? = null,
        ) {
            // Later init calls are ignored until tearDown resets the instance, so a new
            // customization only applies after a tearDown.
            if (instance != null) return
            instance = UCTheme(
                UCColorPalette(customization.color),
                UCFontTheme.create(customization.font, customFont),
                UCToggleTheme.create(customization.color.toggles),
                customLogo,
                customization.cornerRadius
            )
        }

        /**
         * Throws NullPointerException if called before init or after tearDown.
         */
        fun get() = instance!!

        fun tearDown() {
            instance = null
        }
    }

    fun styleProgressBar(view: ProgressBar) {
        // SRC_IN recolours the indeterminate drawable to color100 while keeping its shape. A null
        // drawable is left untouched.
        view.indeterminateDrawable?.colorFilter =
            PorterDuffColorFilter(colorPalette.color100, PorterDuff.Mode.SRC_IN)
    }

    fun styleTabLayout(view: TabLayout) {
        view.setSelectedTabIndicatorColor(colorPalette.selectedTabColor)
    }

    fun styleToggle(view: UCToggle) {
        toggleTheme.applyTheme(view)
    }
}
