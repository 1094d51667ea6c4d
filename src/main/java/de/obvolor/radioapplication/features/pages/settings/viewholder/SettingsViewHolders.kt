/*
 * Five holders, one for each row layout. Each casts the element to the class it expects, fills its
 * binding from the element and from string resources, then calls executePendingBindings so the
 * row's views hold the new values before RecyclerView lays the row out.
 */
package de.obvolor.radioapplication.features.pages.settings.viewholder

import de.obvolor.domain.model.SettingsElement
import de.obvolor.radioapplication.BuildConfig
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ViewholderArrowLinkBinding
import de.obvolor.radioapplication.databinding.ViewholderPlayerSwitchBinding
import de.obvolor.radioapplication.databinding.ViewholderSettingsButtonActionBinding
import de.obvolor.radioapplication.databinding.ViewholderSettingsOptionBinding
import de.obvolor.radioapplication.databinding.ViewholderSettingsSectionTitleBinding
import de.obvolor.radioapplication.utils.BaseViewHolder

/**
 * A section title, or the footer with the app's version.
 */
class SectionTitleViewHolder(private val binding: ViewholderSettingsSectionTitleBinding) :
    BaseViewHolder<SettingsElement>(binding.root) {
    override fun bindType(item: SettingsElement) {
        val context = binding.root.context
        // A footer whose title equals FOOTER_VERSION shows "Version" and the app's version name;
        // any other footer shows its own title. A section title of TITLE_TYPE_SETTINGS shows the
        // settings heading, and every other type shows the information heading. Any other element
        // clears the title.
        binding.title = when (item) {
            is SettingsElement.Footer ->
                if (item.title == SettingsElement.Footer.FOOTER_VERSION) "Version ${BuildConfig.VERSION_NAME}" else item.title
            is SettingsElement.SectionTitle -> context.getString(
                if (item.titleType == SettingsElement.SectionTitle.Companion.TitleType.TITLE_TYPE_SETTINGS) R.string.settings_section
                else R.string.information_section
            )
            else -> null
        }
        binding.executePendingBindings()
    }
}

class SettingsOptionViewHolder(private val binding: ViewholderSettingsOptionBinding) :
    BaseViewHolder<SettingsElement>(binding.root) {
    override fun bindType(item: SettingsElement) {
        // Throws ClassCastException if the adapter hands over another kind of element.
        val option = item as SettingsElement.SettingsOption
        binding.settingOption = option
        // OptionType has two values, so anything other than SOUND_QUALITY gets the buffer-size
        // title.
        binding.title = binding.root.context.getString(
            if (option.optionType == SettingsElement.SettingsOption.OptionType.SOUND_QUALITY) R.string.sound_quality else R.string.buffer_size
        )
        binding.executePendingBindings()
    }
}

class ButtonActionViewHolder(private val binding: ViewholderSettingsButtonActionBinding) :
    BaseViewHolder<SettingsElement>(binding.root) {
    override fun bindType(item: SettingsElement) {
        binding.settingAction = item as SettingsElement.ButtonAction
        // The label is always the reset-history string, whatever the element holds.
        binding.text = binding.root.context.getString(R.string.reset_history)
        binding.executePendingBindings()
    }
}

class PlayerSwitchViewHolder(private val binding: ViewholderPlayerSwitchBinding) :
    BaseViewHolder<SettingsElement>(binding.root) {
    override fun bindType(item: SettingsElement) {
        binding.playerSwitch = item as SettingsElement.PlayerSwitch
        // isActive takes autoplay's value at bind time. An unset value, or a binding without a
        // view model, gives false.
        binding.isActive = binding.viewModel?.isAutoplay?.value == true
        binding.executePendingBindings()
    }
}

class ArrowLinkViewHolder(private val binding: ViewholderArrowLinkBinding) :
    BaseViewHolder<SettingsElement>(binding.root) {
    override fun bindType(item: SettingsElement) {
        binding.element = item
        when (item) {
            is SettingsElement.ArrowLinkUrl -> {
                binding.title = item.title
                binding.subtitle = item.subTitle
            }
            is SettingsElement.ArrowLinkMedia -> {
                binding.title = item.title
                binding.subtitle = item.subTitle
            }
            is SettingsElement.ArrowLink -> {
                // The titles of these links come from resources: the privacy-settings string for
                // the consent link, and the news-options string for the other type.
                binding.title = binding.root.context.getString(
                    if (item.arrowLinkType == SettingsElement.ArrowLink.ArrowLinkType.ARROW_LINK_USERCENTRICS) R.string.privacy_settings
                    else R.string.news_options
                )
                // Cleared because a reused holder may still carry the subtitle of a link bound
                // earlier.
                binding.subtitle = null
            }
            else -> Unit
        }
        binding.executePendingBindings()
    }
}
