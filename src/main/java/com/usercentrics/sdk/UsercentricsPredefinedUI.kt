/*
 * A FrameLayout that gets its settings either from XML attributes or from a settings object, and
 * shows the consent UI only once load is called. load gets the UI factory holder from the
 * Usercentrics instance. It then boots the shared dependency manager and initializes the global
 * theme, and only after that builds the view model and delegate. Back presses are forwarded to the
 * view model once one exists.
 */
package com.usercentrics.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.usercentrics.sdk.models.settings.PredefinedUIVariant
import com.usercentrics.sdk.models.settings.PredefinedUIViewSettings
import com.usercentrics.sdk.predefinedUI.PredefinedUIApplication
import com.usercentrics.sdk.ui.PredefinedUIDependencyManager
import com.usercentrics.sdk.ui.PredefinedUIHolder
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.UCPredefinedUIViewDelegate
import com.usercentrics.sdk.ui.UCPredefinedUIViewModel
import com.usercentrics.sdk.ui.UCPredefinedUIViewModelImpl
import com.usercentrics.sdk.ui.extensions.pxToSp
import com.usercentrics.sdk.ui.extensions.themed
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * `UsercentricsPredefinedUI` is a compound widget used to display the Predefined CMP.
 */
class UsercentricsPredefinedUI: FrameLayout {

    companion object {
        private const val LOAD_ERROR = "The initialization of the view has failed"
    }

    /**
     * Stays null until loadView runs, so onBackPressed returns false before load.
     */
    private var viewModel: UCPredefinedUIViewModel? = null
    private val settings: UsercentricsUISettings

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * Inflation path: settings are read from the UsercentricsView styleable attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context.themed(), attrs, defStyle)  {
        settings = getSettingsFromAttributes(context, attrs)
    }
    /**
     * Programmatic path: null settings fall back to a default UsercentricsUISettings.
     */
    constructor(context: Context, settings: UsercentricsUISettings? = null): super(context.themed(), null, 0) {
        this.settings = settings ?: UsercentricsUISettings()
    }

    private fun getSettingsFromAttributes(context: Context, attrs: AttributeSet?): UsercentricsUISettings {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.UsercentricsView, 0, 0)
        // Each attribute is read inside runCatching, so a missing or invalid value falls back to a
        // default instead of failing construction.
        val showCloseButtonOrError = runCatching {
            typedArray.getBoolean(R.styleable.UsercentricsView_showCloseButton, false)
        }
        val showCloseButton = showCloseButtonOrError.getOrDefault(false)

        val logoDrawableOrError = runCatching {
            // The !! turns an absent drawable into an exception, which leaves the logo null.
            UsercentricsImage.ImageDrawable(typedArray.getDrawable(R.styleable.UsercentricsView_logo)!!)
        }
        val logoDrawable = logoDrawableOrError.getOrNull()

        val typefaceOrError = runCatching {
            // A missing font attribute gives resource id 0, and any failure or null result leaves
            // typeface null.
            ResourcesCompat.getFont(context, typedArray.getResourceId(R.styleable.UsercentricsView_font, 0))!!
        }
        val typeface = typefaceOrError.getOrNull()

        val fontSizeOrError = runCatching {
            typedArray.getDimension(R.styleable.UsercentricsView_fontSize, -1f)
        }
        // The -1f default and other non-positive sizes are dropped, so 0f also becomes null.
        val fontSizePx = fontSizeOrError.getOrNull()?.takeIf { it > 0 }

        // A custom font is built only when both a typeface and a positive pixel size exist; the
        // size is converted from px to sp.
        val customTypeface = if (typeface != null && fontSizePx != null) {
            val fontSizeSp = fontSizePx.pxToSp(context)
            UsercentricsFont(typeface, fontSizeSp)
        } else null

        // Recycled after every read and before returning, so the typed array is not used
        // afterwards.
        typedArray.recycle()
        return UsercentricsUISettings(customTypeface, logoDrawable, showCloseButton)
    }

    /**
     * Throws IllegalStateException from loadData when the factory holder has no application or UI
     * holder.
     */
    fun load(onDismissView: (UsercentricsConsentUserResponse?) -> Unit) {
        val uiHolder = loadData()
        loadView(uiHolder, onDismissView)
    }

    private fun loadData(): PredefinedUIHolder {
        val uiFactoryHolder = Usercentrics.getInstance().getUIFactoryHolder(context, PredefinedUIVariant.FULL_CMP)
        // The nullable casts let a null value through to the check below, but a value of another
        // type would throw ClassCastException.
        val uiApplication = uiFactoryHolder.uiApplication.get() as PredefinedUIApplication?
        val uiHolder = uiFactoryHolder.uiHolder.get() as PredefinedUIHolder?
        if (uiApplication === null || uiHolder === null) throw IllegalStateException(LOAD_ERROR)
        // Dependencies and the theme are set up before loadView creates the model that relies on
        // them.
        initDependencyManager(uiApplication)
        initTheme(uiHolder.data.settings)
        return uiHolder
    }

    internal fun loadView(uiHolder: PredefinedUIHolder, onDismissView: (UsercentricsConsentUserResponse?) -> Unit) {
        val model = UCPredefinedUIViewModelImpl(context, uiHolder, settings, onDismissView)
        // Only the model is kept; the delegate gets this view and the model and is not stored
        // here.
        UCPredefinedUIViewDelegate(this, model)
        viewModel = model
    }

    private fun initDependencyManager(uiApplication: PredefinedUIApplication) {
        PredefinedUIDependencyManager.boot(uiApplication)
    }

    private fun initTheme(dataSettings: PredefinedUIViewSettings) {
        // Combines the customization from the holder data with the custom font and logo from this
        // view's settings.
        UCTheme.init(dataSettings.customization, settings.customFont, settings.customLogo)
    }

    fun onBackPressed(): Boolean  {
        // True when the view model handled the back press; false when it did not or when nothing
        // has been loaded yet.
        return viewModel?.onBackPressed() ?: false
    }
}
