/*
 * Shows the settings page's elements in a RecyclerView. setItems replaces the list,
 * getItemViewType reports each element's type, onCreateViewHolder picks a layout and holder for
 * that type, and onBindViewHolder hands the element to the holder's bindType. Every holder except
 * the section-title one gets the view model on its binding, so taps in those layouts can reach it.
 * An element's type must match its class, because each holder casts the element it is given.
 */
package de.obvolor.radioapplication.features.pages.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.obvolor.domain.model.SettingsElement
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ViewholderArrowLinkBinding
import de.obvolor.radioapplication.databinding.ViewholderPlayerSwitchBinding
import de.obvolor.radioapplication.databinding.ViewholderSettingsButtonActionBinding
import de.obvolor.radioapplication.databinding.ViewholderSettingsOptionBinding
import de.obvolor.radioapplication.databinding.ViewholderSettingsSectionTitleBinding
import de.obvolor.radioapplication.features.pages.settings.viewholder.ArrowLinkViewHolder
import de.obvolor.radioapplication.features.pages.settings.viewholder.ButtonActionViewHolder
import de.obvolor.radioapplication.features.pages.settings.viewholder.PlayerSwitchViewHolder
import de.obvolor.radioapplication.features.pages.settings.viewholder.SectionTitleViewHolder
import de.obvolor.radioapplication.features.pages.settings.viewholder.SettingsOptionViewHolder
import de.obvolor.radioapplication.utils.BaseViewHolder

/**
 * The settings page's elements, each in the layout of its type; the view model takes their taps.
 */
class SettingsPageAdapter(private val viewModel: SettingsViewModel) :
    RecyclerView.Adapter<BaseViewHolder<SettingsElement>>() {

    /**
     * The adapter's own list. setItems copies into it, so later changes to the list passed in are
     * not shown until setItems runs again.
     */
    private val pageItems = mutableListOf<SettingsElement>()

    override fun getItemViewType(position: Int): Int = pageItems[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SettingsElement> {
        // Inflates with attachToParent false, because RecyclerView attaches the row itself.
        fun <B : ViewDataBinding> inflate(layout: Int): B =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return when (viewType) {
            // Section titles and the footer share one layout; the holder tells them apart by
            // class.
            SettingsElement.TYPE_SECTION_TITLE, SettingsElement.TYPE_FOOTER ->
                SectionTitleViewHolder(inflate<ViewholderSettingsSectionTitleBinding>(R.layout.viewholder_settings_section_title))
            SettingsElement.TYPE_SETTINGS_OPTION ->
                SettingsOptionViewHolder(inflate<ViewholderSettingsOptionBinding>(R.layout.viewholder_settings_option).apply { viewModel = this@SettingsPageAdapter.viewModel })
            SettingsElement.TYPE_BUTTON_SETTINGS ->
                ButtonActionViewHolder(inflate<ViewholderSettingsButtonActionBinding>(R.layout.viewholder_settings_button_action).apply { viewModel = this@SettingsPageAdapter.viewModel })
            SettingsElement.TYPE_PLAYER_SWITCH ->
                PlayerSwitchViewHolder(inflate<ViewholderPlayerSwitchBinding>(R.layout.viewholder_player_switch).apply { viewModel = this@SettingsPageAdapter.viewModel })
            else ->
                ArrowLinkViewHolder(inflate<ViewholderArrowLinkBinding>(R.layout.viewholder_arrow_link).apply { viewModel = this@SettingsPageAdapter.viewModel })
        }
    }

    /**
     * RecyclerView reuses a holder only for rows of the same view type, so the element passed here
     * is of the kind the holder was built for.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<SettingsElement>, position: Int) = holder.bindType(pageItems[position])

    override fun getItemCount(): Int = pageItems.size

    internal fun setItems(items: List<SettingsElement>) {
        pageItems.clear()
        pageItems.addAll(items)
        // Rebinds every row, so a new page is shown in full, without item animations.
        notifyDataSetChanged()
    }
}
