/*
 * A medium-sized link view that styles its text as a body link through the shared theme, and can
 * bind a legacy model's label and callback.
 */
package com.usercentrics.sdk.ui.components.links

import android.content.Context
import android.util.AttributeSet
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCLinkMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UCLinkBase(context, attrs, defStyleAttr) {

    override fun styleLink(linkTextView: UCTextView) {
        UCTheme.get().styleBody(
            linkTextView,
            isLink = true,
        )
    }

    fun bindLegacy(model: UCLinkPMLegacy) {
        setLinkText(model.label)
        // The listener is set on this whole view, not just its text.
        setOnClickListener {
            model.callback()
        }
    }
}
