/*
 * Models each row of a settings screen as a sealed hierarchy, so a `when` over `SettingsElement`
 * can be exhaustive. Each subclass passes one fixed integer code from the companion to the base
 * constructor, so a consumer can branch either on the subclass or on `type`.
 */
package de.obvolor.domain.model

/**
 * `type` defaults to 0, but each subclass here supplies its own constant, so 0 never appears on
 * the elements shown.
 */
sealed class SettingsElement(open val type: Int = 0) {

    companion object {
        /**
         * The codes are distinct but not contiguous, and declaration order does not follow numeric
         * order: `TYPE_BUTTON_SETTINGS` is 17, below `TYPE_SETTINGS_OPTION` at 20. A new code must
         * differ from every listed value.
         */
        const val TYPE_SECTION_TITLE = 10
        const val TYPE_FOOTER = 11
        const val TYPE_ARROW_LINK_URL = 13
        const val TYPE_ARROW_LINK_MEDIA = 14
        const val TYPE_ARROW_LINK = 15
        const val TYPE_SETTINGS_OPTION = 20
        const val TYPE_BUTTON_SETTINGS = 17
        const val TYPE_PLAYER_SWITCH = 22
    }

    data class SectionTitle(val titleType: TitleType) : SettingsElement(TYPE_SECTION_TITLE) {
        companion object {
            enum class TitleType {
                TITLE_TYPE_SETTINGS,
                TITLE_TYPE_INFORMATIONS
            }
        }
    }

    data class Footer(val title: String) : SettingsElement(TYPE_FOOTER) {
        companion object {
            const val FOOTER_VERSION = "FOOTER_VERSION"
        }
    }

    data class ArrowLinkUrl(
        val title: String,
        val subTitle: String?,
        val url: String,
        val linkType: LinkType
    ) : SettingsElement(TYPE_ARROW_LINK_URL)

    /**
     * Unlike `ArrowLinkUrl`, `subTitle` here is non-null.
     */
    data class ArrowLinkMedia(
        val title: String,
        val subTitle: String,
        val uid: String
    ) : SettingsElement(TYPE_ARROW_LINK_MEDIA)

    /**
     * `ArrowLink` is open and not a data class, so two instances with the same `arrowLinkType` are
     * unequal under `equals`.
     */
    open class ArrowLink(val arrowLinkType: ArrowLinkType) : SettingsElement(TYPE_ARROW_LINK) {
        enum class ArrowLinkType {
            ARROW_LINK_USERCENTRICS,
            ARROW_LINK_NEWSCENTER
        }
    }

    data class SettingsOption(
        val options: List<Option>,
        val optionType: OptionType
    ) : SettingsElement(TYPE_SETTINGS_OPTION) {
        data class Option(val title: String)
        enum class OptionType {
            SOUND_QUALITY,
            BUFFER_SIZE
        }
    }

    data class ButtonAction(
        val colorTint: ColorTint,
        val actionType: ActionType
    ) : SettingsElement(TYPE_BUTTON_SETTINGS) {
        enum class ActionType {
            RESET_HISTORY
        }
    }

    data class PlayerSwitch(val switchType: SwitchType) :
        SettingsElement(TYPE_PLAYER_SWITCH) {
        enum class SwitchType {
            AUTOPLAY
        }
    }

    enum class LinkType {
        INTERNAL,
        EXTERNAL
    }

    enum class ColorTint {
        STATION,
        LIGHT,
        DARK
    }
}
