/*
 * Loads the page once when created and publishes its title and elements. As a lifecycle observer
 * it keeps the player connected while the owner is started, and it logs a page view on each resume
 * once the title is known. onItemClicked turns a tap into a one-shot event, or toggles autoplay
 * directly. The option dialog's choice comes back through onOptionSelected. Sound quality,
 * autoplay and buffer size are LiveData owned by the use case and the player, not held here.
 */
package de.obvolor.radioapplication.features.pages.settings

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.jalriro.library.player.DmhPlayer
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.model.BufferSize
import de.obvolor.domain.model.SettingsElement
import de.obvolor.domain.model.SoundQuality
import de.obvolor.domain.usecases.history.ResetHistoryUseCase
import de.obvolor.domain.usecases.settings.GetSettingsPageUseCase
import de.obvolor.domain.usecases.settings.GetSoundQualityStateUseCase
import de.obvolor.domain.usecases.settings.SetSoundQualityStateUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The settings page: its elements, the sound quality and the player's settings; a tap on an
 * element opens its dialog, link or page.
 */
class SettingsViewModel(
    private val player: DmhPlayer,
    private val getSettingsPageUseCase: GetSettingsPageUseCase,
    private val setSoundQualityStateUseCase: SetSoundQualityStateUseCase,
    getSoundQualityStateUseCase: GetSoundQualityStateUseCase,
    private val resetHistoryUseCase: ResetHistoryUseCase,
    private val logBasicMeasurementUseCase: LogBasicMeasurementUseCase
) : ViewModel(), DefaultLifecycleObserver {

    sealed class Event {
        data class OpenOptionDialog(val options: SettingsElement.SettingsOption, val selectedIndex: Int) : Event()
        data class OpenExternalLink(val url: String) : Event()
        data class OpenInternalLink(val url: String, val title: String) : Event()
        object OpenWarningDialog : Event()
        object NavigateToNewsOptions : Event()
        object NavigateToUsercentrics : Event()
        data class NavigateToElement(val uid: String) : Event()
        data class Error(val e: Throwable) : Event()
    }

    val settingsEvents = SingleLiveEvent<Event>()
    val title = MutableLiveData<String>()
    val items = MutableLiveData<List<SettingsElement>>()
    val soundQuality: LiveData<SoundQuality> = getSoundQualityStateUseCase.execute()
    val isAutoplay: LiveData<Boolean> = player.settings.isAutoplay
    val bufferSize: LiveData<Int> = player.settings.bufferSize

    init {
        // Runs on the IO dispatcher, so results go out with postValue; setValue off the main
        // thread throws.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { getSettingsPageUseCase.execute() }
                .onSuccess {
                    title.postValue(it.pageTitle)
                    items.postValue(it.pageElements)
                }.onFailure {
                    // A load failure leaves title and items unset and reaches the page as an Error
                    // event; with no title, onResume then logs nothing.
                    Extensions.throwOrRecord(it)
                    settingsEvents.postValue(Event.Error(it))
                }
        }
    }

    // Room's LiveData holds the stored sound quality only while it is observed; the option dialog
    // reads it.
    override fun onCreate(owner: LifecycleOwner) = soundQuality.observe(owner) {}

    /**
     * Paired with onStop, so the player is connected only while the owner is started.
     */
    override fun onStart(owner: LifecycleOwner) = player.connect()

    override fun onStop(owner: LifecycleOwner) = player.disconnect()

    override fun onResume(owner: LifecycleOwner) {
        // Before the page has loaded, or after loading failed, there is no title, and this resume
        // logs no measurement; the next resume after a successful load does log one.
        val pageTitle = title.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { logBasicMeasurementUseCase.execute(LogBasicMeasurementUseCase.BasicMeasurement.Page(pageTitle)) }
                .onFailure { Extensions.throwOrRecord(it) }
        }
    }

    fun onItemClicked(element: SettingsElement) {
        settingsEvents.value = when (element) {
            is SettingsElement.SettingsOption -> Event.OpenOptionDialog(element, selectedIndex(element.optionType))
            is SettingsElement.ArrowLinkUrl -> when (element.linkType) {
                SettingsElement.LinkType.INTERNAL -> Event.OpenInternalLink(element.url, element.title)
                SettingsElement.LinkType.EXTERNAL -> Event.OpenExternalLink(element.url)
            }
            is SettingsElement.ArrowLinkMedia -> Event.NavigateToElement(element.uid)
            is SettingsElement.ArrowLink -> when (element.arrowLinkType) {
                SettingsElement.ArrowLink.ArrowLinkType.ARROW_LINK_USERCENTRICS -> Event.NavigateToUsercentrics
                SettingsElement.ArrowLink.ArrowLinkType.ARROW_LINK_NEWSCENTER -> Event.NavigateToNewsOptions
            }
            is SettingsElement.ButtonAction -> Event.OpenWarningDialog
            is SettingsElement.PlayerSwitch -> {
                // Flips the current value and treats an unset value as off: null or false turns
                // autoplay on, and true turns it off. The return skips posting an event.
                player.settings.setAutoplay(isAutoplay.value != true)
                return
            }
            is SettingsElement.SectionTitle, is SettingsElement.Footer -> return
        }
    }

    /**
     * index is a position in options.options. That option's title must be the exact name of a
     * SoundQuality or BufferSize constant, since valueOf parses it. Only the sound-quality branch
     * runs inside runCatching.
     */
    fun onOptionSelected(options: SettingsElement.SettingsOption, index: Int) {
        when (options.optionType) {
            SettingsElement.SettingsOption.OptionType.SOUND_QUALITY -> viewModelScope.launch(Dispatchers.IO) {
                runCatching { setSoundQualityStateUseCase.execute(SoundQuality.valueOf(options.options[index].title)) }
                    .onFailure { Extensions.throwOrRecord(it) }
            }
            // The buffer goes to the player in milliseconds, through the companion's mapping; for
            // example, BIG becomes 120000.
            SettingsElement.SettingsOption.OptionType.BUFFER_SIZE ->
                player.settings.setBufferSize(BufferSize.valueOf(options.options[index].title).milliseconds)
        }
    }

    /**
     * Resets the history off the main thread. A failure is passed only to throwOrRecord, and no
     * event reaches the page.
     */
    fun deleteHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { resetHistoryUseCase.execute() }.onFailure { Extensions.throwOrRecord(it) }
        }
    }

    private fun selectedIndex(optionType: SettingsElement.SettingsOption.OptionType) = when (optionType) {
        // An unloaded sound quality counts as MEDIUM. The enum's ordinal is returned, so it
        // matches the dialog only if the options are listed in enum order.
        SettingsElement.SettingsOption.OptionType.SOUND_QUALITY -> (soundQuality.value ?: SoundQuality.MEDIUM).ordinal
        // Finds the size whose milliseconds equal the player's buffer. 50000 gives REGULAR's
        // index. An unset buffer, or a value such as 30000, matches nothing, so indexOfFirst gives
        // -1 and REGULAR's ordinal is used.
        SettingsElement.SettingsOption.OptionType.BUFFER_SIZE ->
            BufferSize.values().indexOfFirst { it.milliseconds == bufferSize.value }.takeIf { it >= 0 } ?: BufferSize.REGULAR.ordinal
    }

    /**
     * onOptionSelected writes these values and selectedIndex compares against them, so changing a
     * number also changes which size counts as selected.
     */
    companion object {
        /** The largest buffer of each size that the player may fill, in milliseconds. */
        val BufferSize.milliseconds: Int
            get() = when (this) {
                BufferSize.BIG -> 120_000
                BufferSize.REGULAR -> 50_000
                BufferSize.SMALL -> 15_000
            }
    }
}
