/*
 * Immutable value for one banner button: its label, ButtonType and styling, where only the two
 * colors may be null.
 */
package com.usercentrics.sdk.ui.banner

import android.graphics.Typeface
import androidx.annotation.ColorInt
import com.usercentrics.sdk.ButtonType

internal data class BannerButton(
    val label: String,
    @ColorInt val backgroundColor: Int?,
    val cornerRadius: Int,
    @ColorInt val textColor: Int?,
    val textSizeInSp: Float,
    val type: ButtonType,
    val font: Typeface
)
