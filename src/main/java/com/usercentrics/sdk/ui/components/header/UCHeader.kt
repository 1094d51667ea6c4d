/*
 * Renders a themed header view with a logo or back button, a close button, a language picker, a
 * title, a description that can expand from a short form, rows of links and optional tabs driven
 * by a ViewPager. The constructor inflates the base layout and styles its fixed parts. bind then
 * copies a UCHeaderViewModel into the views. The first bind also inflates the stub layout picked
 * by the logo position and styles the language, back and close controls, so that setup runs once
 * per view. Button, link, language and HTML-link clicks are passed back to the view model, and a
 * tab listener keeps tab styling in step with the selection.
 */
package com.usercentrics.sdk.ui.components.header

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.drawable.BackButtonIcon
import com.usercentrics.sdk.ui.components.drawable.CloseIcon
import com.usercentrics.sdk.ui.components.links.UCLinkSmall
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.setHorizontalPadding
import com.usercentrics.sdk.ui.extensions.setPaddingRight
import com.usercentrics.sdk.ui.theme.UCTheme
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition

internal class UCHeader : ConstraintLayout {

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that Android uses when
     * building the view from code or XML, and each of them runs initLayout.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout(context)
    }

    /**
     * Set by bind. Click listeners read it only when clicked, so they act on the most recently
     * bound model.
     */
    private lateinit var viewModel: UCHeaderViewModel
    /**
     * Guards the one-time stub inflation. A ViewStub can be inflated only once, so a second
     * inflate would fail after the stub has left its parent.
     */
    private var alreadySetHeaderTabPosition: Boolean = false
    /**
     * Once "read more" is tapped this stays true for the life of the view, so every later bind
     * shows the full description.
     */
    private var showingDescription: Boolean = false
    /**
     * Assigned on the first bind. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var inflatedStubView: View

    /**
     * Built from the context with no XML attributes and created on first use, which happens inside
     * initLayout.
     */
    private val theme by lazy { UCTheme.fromAttrs(context, attrs = null) }
    private val colorPalette by lazy { theme.colorPalette }
    /**
     * Each view lookup runs on first access, and the result is cached for the lifetime of the
     * header.
     */
    private val stubView: ViewStub by lazy { findViewById(R.id.ucHeaderStub) }
    private val ucHeaderLogo: UCImageView by lazy { findViewById(R.id.ucHeaderLogo) }
    private val ucHeaderLanguageIcon: UCImageView by lazy { findViewById(R.id.ucHeaderLanguageIcon) }
    private val ucHeaderLanguageLoading: ProgressBar by lazy { findViewById(R.id.ucHeaderLanguageLoading) }
    private val ucHeaderBackButton: UCImageView by lazy { findViewById(R.id.ucHeaderBackButton) }
    private val ucHeaderCloseButton: UCImageView by lazy { findViewById(R.id.ucHeaderCloseButton) }
    private val ucHeaderTitle: UCTextView by lazy { findViewById(R.id.ucHeaderTitle) }
    private val ucHeaderDescription: UCTextView by lazy { findViewById(R.id.ucHeaderDescription) }
    private val ucHeaderLinks: LinearLayout by lazy { findViewById(R.id.ucHeaderLinks) }
    private val ucHeaderReadMore: UCTextView by lazy { findViewById(R.id.ucHeaderReadMore) }
    private val ucHeaderTabLayout: TabLayout by lazy { findViewById(R.id.ucHeaderTabLayout) }
    private val ucHeaderContentDivider: View by lazy { findViewById(R.id.ucHeaderContentDivider) }

    private fun initLayout(context: Context) {
        // Because a parent is passed, the inflated layout is attached directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.uc_header, this)

        theme.styleTitle(ucHeaderTitle)
        theme.styleBody(ucHeaderDescription)
        theme.styleSmall(ucHeaderReadMore, activeLink = true)
        theme.styleTabLayout(ucHeaderTabLayout)
        // Restyles the custom tab text views whenever the selection changes, including changes
        // made by swiping the ViewPager.
        ucHeaderTabLayout.addOnTabSelectedListener(tabSelectedListener())
        ucHeaderTabLayout.isTabIndicatorFullWidth = false
        // Lets links inside the HTML description respond to taps.
        ucHeaderDescription.movementMethod = LinkMovementMethod.getInstance()
        ucHeaderContentDivider.setBackgroundColor(colorPalette.text16)
        setBackgroundColor(colorPalette.layerBackgroundColor)
    }

    /**
     * The stub is inflated first so its controls exist and are styled before the later steps set
     * their visibility and listeners.
     */
    fun bind(model: UCHeaderViewModel) {
        viewModel = model
        bindHeaderTabPosition()
        bindLogoAndNavButtons()
        bindLanguage()
        ucHeaderTitle.text = model.title
        bindDescription()
        bindLinks()
    }

    /**
     * setupWithViewPager rebuilds the tabs from the pager, and setupHeaderTabs then replaces their
     * content with styled text views. When tabs are hidden, the divider gets an 8dp top margin,
     * and when tabs are shown the margin is 0.
     */
    fun bindTabs(viewPager: ViewPager, tabNames: List<String>, showTabs: Boolean) {
        ucHeaderTabLayout.setupWithViewPager(viewPager)
        if (showTabs) {
            setupHeaderTabs(tabNames, viewPager.currentItem)
            val contentLayoutParams =
                ucHeaderContentDivider.layoutParams as LayoutParams
            ucHeaderTabLayout.visibility = View.VISIBLE
            contentLayoutParams.topMargin = 0
        } else {
            ucHeaderTabLayout.visibility = View.GONE
            val contentLayoutParams =
                ucHeaderContentDivider.layoutParams as LayoutParams
            contentLayoutParams.topMargin = 8.dpToPx(context)
        }
    }

    private fun bindHeaderTabPosition() {
        if (!alreadySetHeaderTabPosition) {
            // The layout resource has to be set before inflate, and the three logo positions
            // choose among three header arrangements.
            when (viewModel.logoPosition) {
                FirstLayerLogoPosition.LEFT -> {
                    stubView.layoutResource = R.layout.uc_header_items_left
                }
                FirstLayerLogoPosition.CENTER -> {
                    stubView.layoutResource = R.layout.uc_header_items_center
                }
                FirstLayerLogoPosition.RIGHT -> {
                    stubView.layoutResource = R.layout.uc_header_items_right
                }
            }
            inflatedStubView = stubView.inflate()
            setupLanguage()
            setupBackButton()
            setupCloseButton()
            alreadySetHeaderTabPosition = true
        }
    }

    private fun setupLanguage() {
        theme.styleIcon(ucHeaderLanguageIcon)
        theme.styleProgressBar(ucHeaderLanguageLoading)
    }

    private fun setupBackButton() {
        val backButtonSvgIcon = BackButtonIcon()
        ucHeaderBackButton.setImageDrawable(backButtonSvgIcon.getDrawable(context))
    }

    private fun setupCloseButton() {
        val closeSvgIcon = CloseIcon()
        ucHeaderCloseButton.setImageDrawable(closeSvgIcon.getDrawable(context))
    }

    /**
     * With a back button the close button is always hidden. Without one, the logo is shown and the
     * close button follows showCloseButton.
     */
    private fun bindLogoAndNavButtons() {
        if (viewModel.showBackButton) {
            setBackButtonMode()
        } else {
            setLogoMode()
            showCloseButtonIfNeeded()
        }
    }

    private fun setBackButtonMode() {
        ucHeaderBackButton.visibility = View.VISIBLE
        ucHeaderBackButton.setOnClickListener { viewModel.onBackButton() }
        ucHeaderCloseButton.visibility = View.GONE
        // INVISIBLE still reserves the logo's space, unlike the GONE used for the back button in
        // logo mode.
        ucHeaderLogo.visibility = View.INVISIBLE
    }

    private fun setLogoMode() {
        ucHeaderBackButton.visibility = View.GONE
        ucHeaderBackButton.setOnClickListener(null)
        ucHeaderLogo.visibility = View.VISIBLE
        // A null logoImage leaves whatever image the logo view already held.
        viewModel.logoImage?.let { ucHeaderLogo.setImage(it) }
    }

    private fun showCloseButtonIfNeeded() {
        if (viewModel.showCloseButton) {
            ucHeaderCloseButton.visibility = View.VISIBLE
            ucHeaderCloseButton.setOnClickListener { viewModel.onCloseButton() }
        } else {
            ucHeaderCloseButton.visibility = View.GONE
            ucHeaderCloseButton.setOnClickListener(null)
        }
    }

    /**
     * Names are matched to tabs by index, so surplus names are skipped. For example, three names
     * with two tabs leave the third name unused. currentSelectedIndex comes from the pager's
     * current item.
     */
    private fun setupHeaderTabs(tabs: List<String>, currentSelectedIndex: Int) {
        tabs.forEachIndexed { index, it ->
            ucHeaderTabLayout?.getTabAt(index)?.let { tab ->
                val tabTextView = UCTextView(context).apply {
                    text = it
                    theme.styleTab(this)
                }
                tab.customView = tabTextView

                if (currentSelectedIndex == index) {
                    theme.styleSelectedTab(tabTextView)
                } else {
                    theme.styleUnselectedTab(tabTextView)
                }
            }
        }
    }

    private fun tabSelectedListener(): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Nothing to do
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? UCTextView)?.let {
                    theme.styleUnselectedTab(it)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? UCTextView)?.let {
                    theme.styleSelectedTab(it)
                }
            }
        }
    }

    /**
     * The old rows are cleared first so repeated binds do not pile up links. Each element of links
     * becomes one horizontal row.
     */
    private fun bindLinks() {
        ucHeaderLinks.removeAllViews()
        if (viewModel.links.isNotEmpty()) {
            ucHeaderLinks.visibility = View.VISIBLE
        } else {
            ucHeaderLinks.visibility = View.GONE
        }
        viewModel.links.forEach {
            val column = LinearLayoutCompat(context).apply {
                layoutParams =
                    LinearLayoutCompat.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                orientation = LinearLayoutCompat.HORIZONTAL
            }
            it.forEachIndexed { i, link ->
                val ucLinkSmall = UCLinkSmall(context).apply {
                    // The first link in a row gets only right padding and the rest get 4dp on both
                    // sides. For a row A, B, C, A has 4dp on the right while B and C have 4dp on
                    // each side.
                    if (i == 0) {
                        setPaddingRight(4.dpToPx(context))
                    } else {
                        setHorizontalPadding(4.dpToPx(context))
                    }
                }
                column.addView(ucLinkSmall)
                ucLinkSmall.setLinkText(link.label)

                ucLinkSmall.setOnClickListener { viewModel.onLinkClick(link) }
            }
            ucHeaderLinks.addView(column)
        }
    }

    private fun bindLanguage() {
        val language = viewModel.language
        // The spinner is hidden on every bind, which ends the loading state that
        // onLanguageSelected starts.
        ucHeaderLanguageLoading.visibility = View.GONE

        if (language == null) {
            // INVISIBLE keeps the icon's space, and clearing the listener stops a stale popup from
            // opening.
            ucHeaderLanguageIcon.visibility = View.INVISIBLE
            ucHeaderLanguageIcon.contentDescription = ""
            ucHeaderLanguageIcon.setOnClickListener(null)
        } else {
            ucHeaderLanguageIcon.visibility = View.VISIBLE
            ucHeaderLanguageIcon.contentDescription = language.selected.fullName
            ucHeaderLanguageIcon.setOnClickListener { showLanguagePopupMenu(it) }
        }
    }

    private fun showLanguagePopupMenu(targetView: View) {
        val languageSettings = viewModel.language
        // Each menu item's id is its index in available, and onLanguageSelected uses that id to
        // look the language up again.
        val popupView = PopupMenu(context, targetView).apply {
            setOnMenuItemClickListener { menuItem -> onLanguageSelected(menuItem) }

            languageSettings?.available?.forEachIndexed { i, it ->
                val menuItem = menu.add(0, i, 0, it.fullName)

                // Only the currently selected language is made checkable and shown as checked.
                if (languageSettings.selected.isoCode == it.isoCode) {
                    menuItem.isCheckable = true
                    menuItem.isChecked = true
                }
            }
        }
        popupView.show()
    }

    /**
     * Always returns true to consume the click. Nothing happens when there are no language
     * settings, when the id falls outside available (getOrNull gives null) or when the already
     * selected language is picked again.
     */
    private fun onLanguageSelected(item: MenuItem): Boolean {
        val languageSettings = viewModel.language
        if (languageSettings == null) {
            return true
        }

        languageSettings.available?.getOrNull(item.itemId)?.let {
            if (it.isoCode == languageSettings.selected.isoCode) return true

            // The icon stays hidden and the spinner shows until the next bind runs bindLanguage.
            ucHeaderLanguageIcon.visibility = View.INVISIBLE
            ucHeaderLanguageLoading.visibility = View.VISIBLE

            viewModel.onSelectLanguage(it.isoCode)
        }

        return true
    }

    /**
     * With no short description, the full description is shown and "read more" is hidden.
     * Otherwise the short text and "read more" appear until it is tapped, and after that the full
     * text appears.
     */
    private fun bindDescription() {
        val shortDescription = viewModel.shortDescription
        val contentDescription = viewModel.contentDescription

        if (shortDescription.isNullOrEmpty()) {
            ucHeaderReadMore.visibility = View.GONE
            ucHeaderDescription.setHtmlText(contentDescription, htmlLinkClick = viewModel::onPredefinedUIHtmlLinkClick)
            ucHeaderReadMore.setOnClickListener(null)
        } else {
            // Has "Read more...", short description and description
            if (showingDescription) {
                ucHeaderReadMore.visibility = View.GONE
                ucHeaderDescription.setHtmlText(
                    contentDescription,
                    htmlLinkClick = viewModel::onPredefinedUIHtmlLinkClick
                )
            } else {
                ucHeaderReadMore.visibility = View.VISIBLE
                ucHeaderReadMore.text = viewModel.readMore
                ucHeaderDescription.setHtmlText(
                    shortDescription,
                    htmlLinkClick = viewModel::onPredefinedUIHtmlLinkClick
                )
                // Tapping sets the flag and re-runs this method, which then takes the
                // full-description branch and hides the link.
                ucHeaderReadMore.setOnClickListener {
                    showingDescription = true
                    bindDescription()
                }
            }
        }
    }
}
