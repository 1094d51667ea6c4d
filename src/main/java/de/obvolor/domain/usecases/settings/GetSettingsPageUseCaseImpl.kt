/*
 * Assembles the settings page model from two sources. The settings repository supplies the title
 * and some extra entries, and this method builds a fixed sequence of settings controls around
 * them. Sound quality and buffer size choices are derived from their enum constants. The order of
 * the resulting element list is set entirely by this method.
 */
package de.obvolor.domain.usecases.settings

import de.obvolor.domain.model.BufferSize
import de.obvolor.domain.model.SettingsElement
import de.obvolor.domain.model.SettingsPage
import de.obvolor.domain.model.SoundQuality
import de.obvolor.domain.repositories.SettingsRepository

class GetSettingsPageUseCaseImpl(
    private val settingsRepository: SettingsRepository,
) : GetSettingsPageUseCase {
    override suspend fun execute(): SettingsPage {
        val pageTitle = settingsRepository.getPageTitle()
        val footerElements = settingsRepository.getPageElements()
        // Each option's title is the enum constant's name, in declaration order, so renaming or
        // reordering a constant changes the listed options.
        val soundQualityOptions =  SoundQuality.values().toList().map{
            SettingsElement.SettingsOption.Option(title = it.name)
        }
        val bufferSizeOptions =  BufferSize.values().toList().map{
            SettingsElement.SettingsOption.Option(title = it.name)
        }
        // The order is fixed: settings section title, autoplay switch, sound quality, buffer size,
        // reset-history button, information section title, then the repository's elements, then
        // the Usercentrics link, with the version footer last. If the repository list is empty,
        // the information title is followed directly by the Usercentrics link.
        return SettingsPage(
            pageTitle = pageTitle,
            pageElements = listOf(
                SettingsElement.SectionTitle(SettingsElement.SectionTitle.Companion.TitleType.TITLE_TYPE_SETTINGS),
                SettingsElement.PlayerSwitch(SettingsElement.PlayerSwitch.SwitchType.AUTOPLAY),
                SettingsElement.SettingsOption(options = soundQualityOptions, optionType = SettingsElement.SettingsOption.OptionType.SOUND_QUALITY),
                SettingsElement.SettingsOption(options = bufferSizeOptions, optionType = SettingsElement.SettingsOption.OptionType.BUFFER_SIZE),
                SettingsElement.ButtonAction(colorTint = SettingsElement.ColorTint.LIGHT, actionType = SettingsElement.ButtonAction.ActionType.RESET_HISTORY),
                SettingsElement.SectionTitle(SettingsElement.SectionTitle.Companion.TitleType.TITLE_TYPE_INFORMATIONS),
            ).plus(footerElements).plus(listOf<SettingsElement>(
                SettingsElement.ArrowLink(SettingsElement.ArrowLink.ArrowLinkType.ARROW_LINK_USERCENTRICS),
                SettingsElement.Footer("FOOTER_VERSION")
             )
            )
        )
    }
}
