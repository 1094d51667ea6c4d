/*
 * Builds a vertical banner layout from a view model when it is constructed, stacking logo, title,
 * HTML content, an optional spacer, buttons and a powered-by footer in that fixed order. Each
 * optional section is skipped when its view model value is null, or blank for the footer, so no
 * empty views or margins are left behind. Text views get theme styling first, then any non-null
 * custom overrides from the view model. Button taps and taps on links in the content are forwarded
 * to the view model with their type.
 */
package com.usercentrics.sdk.ui.banner

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.SectionAlignment
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCLeanBannerView(context: Context, private val viewModel: UCLeanBannerViewModel) :
    LinearLayoutCompat(context) {

    /**
     * Resolved on first use rather than at construction; only the title, content, button and
     * footer steps touch it.
     */
    private val theme: UCTheme by lazy { UCTheme.get() }

    /**
     * The call order sets the vertical order of children, because the layout stacks views in the
     * order they are added; the spacer must come before the buttons to push them down.
     */
    init {
        setupView()

        addLogo()
        addTitle()
        addContent()
        addSpacing()
        addButtons()
        addPoweredBy()
    }

    private fun setupView() {
        orientation = VERTICAL

        // The same pixel value is used on all four sides; toInt drops any fraction from the
        // conversion.
        val padding = 24.dpToPx(context).toInt()
        setPadding(padding, padding, padding, padding)

        // A null color keeps the layout's default background.
        viewModel.backgroundColor?.let { setBackgroundColor(it) }
    }

    private fun addLogo() {
        val data = viewModel.logo ?: return

        val imageView = UCImageView(context).apply {
            image = data.image
            contentDescription = "Logo Image"
            // Scaling is needed because the image gets a fixed height and full width, so alignment
            // decides where it sits inside that box.
            scaleType = data.alignment.toScaleType()
        }

        val height = data.heightInDp.dpToPx(context).toInt()
        val imageParams = LayoutParams(MATCH_PARENT, height).apply {
            setMargins(0, 0, 0, 24.dpToPx(context).toInt())
        }

        addView(imageView, imageParams)
    }

    /**
     * The when has no else branch, so adding a SectionAlignment value requires a new case here.
     */
    private fun SectionAlignment.toScaleType(): ImageView.ScaleType = when (this) {
        SectionAlignment.START -> ImageView.ScaleType.FIT_START
        SectionAlignment.CENTER -> ImageView.ScaleType.FIT_CENTER
        SectionAlignment.END -> ImageView.ScaleType.FIT_END
    }

    private fun addTitle() {
        val data = viewModel.title ?: return

        val titleView = UCTextView(context).apply {
            text = data.text

            // The theme style is applied before the custom values so that each non-null custom
            // value overrides it.
            theme.styleTitle(this)

            data.customAlignment?.let { gravity = it.toGravity() }
            data.customFont?.let { typeface = it }
            data.customTextColor?.let { setTextColor(it) }
            data.customTextSizeInSp?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        }
        val titleParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 12.dpToPx(context).toInt())
        }

        addView(titleView, titleParams)
    }

    private fun SectionAlignment.toGravity() = when (this) {
        SectionAlignment.START -> Gravity.START
        SectionAlignment.CENTER -> Gravity.CENTER
        SectionAlignment.END -> Gravity.END
    }

    private fun addContent() {
        val data = viewModel.content ?: return

        val textView = UCTextView(context).apply {
            // Tapped links report their type to the view model; the LinkMovementMethod set below
            // is what lets the link spans receive taps.
            setHtmlText(data.text, data.customUnderlineLink) {
                viewModel.onPredefinedUIHtmlLinkClick(it)
            }

            theme.styleBody(this)
            movementMethod = LinkMovementMethod.getInstance()

            data.customAlignment?.let { gravity = it.toGravity() }
            data.customFont?.let { typeface = it }
            data.customTextSizeInSp?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
            data.customTextColor?.let { setTextColor(it) }
            data.customLinkTextColor?.let { setLinkTextColor(it) }
        }

        val textViewParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(0, 0, 0, 24.dpToPx(context).toInt())
        }

        addView(textView, textViewParams)
    }

    private fun addSpacing() {
        // Without the flag, the buttons sit directly under the content.
        if (!viewModel.useAllAvailableVerticalSpace) return

        // Invisible weighted spacer that pushes the buttons to the bottom
        val spacerView = View(context).apply {
            visibility = INVISIBLE
        }

        // A weight of 100 on the only weighted child makes the spacer take all leftover height,
        // which has an effect only when the banner is given more height than its content needs.
        val params = LayoutParams(MATCH_PARENT, WRAP_CONTENT, 100f)

        addView(spacerView, params)
    }

    private fun addButtons() {
        viewModel.buttons.forEachIndexed { index, button ->
            addButton(button, isTheFirstOne = index == 0)
        }
    }

    private fun addButton(button: BannerButton, isTheFirstOne: Boolean) {
        val buttonView = UCButton(context).apply {
            minimumHeight = 50.dpToPx(context).toInt()
            text = button.label
            setOnClickListener { viewModel.onButtonClick(button.type) }

            // Without a color, the button keeps its default background.
            button.backgroundColor?.let { color ->
                setCustomBackground(color, button.cornerRadius)
            }

            theme.addBaseStyle(this)

            // Font and size are always taken from the button data, while text color changes only
            // when one is given.
            ucButtonText.typeface = button.font
            ucButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, button.textSizeInSp)
            button.textColor?.let { ucButtonText.setTextColor(it) }
        }

        // The first button gets no top margin, so the 10dp gaps fall only between buttons.
        val topPadding = if (isTheFirstOne) 0 else 10.dpToPx(context).toInt()
        val params = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(0, topPadding, 0, 0)
        }

        addView(buttonView, params)
    }

    private fun addPoweredBy() {
        val poweredBy = viewModel.poweredByLabel

        // A null, empty or whitespace-only label leaves out the footer and its 24dp top margin.
        if (poweredBy.isNullOrBlank()) return

        val poweredByView = UCTextView(context).apply {
            text = poweredBy
            gravity = Gravity.CENTER

            theme.styleTiny(this)
        }

        val params = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            setMargins(0, 24.dpToPx(context).toInt(), 0, 0)
        }

        addView(poweredByView, params)
    }
}
