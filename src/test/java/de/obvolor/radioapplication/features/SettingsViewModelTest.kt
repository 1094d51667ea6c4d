/*
 * Drives SettingsViewModel with fakes for its use cases and a real DmhPlayerImpl, and checks where
 * a click on each kind of settings element leads and what the later actions store. Each click's
 * event is read from settingsEvents right after onItemClicked, so those events are expected to be
 * set at once. The stored option, the history reset and the loaded title come from suspend use
 * cases, so the test polls the main looper for them for up to five seconds.
 */
package de.obvolor.radioapplication.features

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import de.jalriro.library.player.DmhPlayerImpl
import de.obvolor.domain.model.SettingsElement
import de.obvolor.domain.model.SettingsPage
import de.obvolor.domain.model.SoundQuality
import de.obvolor.domain.usecases.history.ResetHistoryUseCase
import de.obvolor.domain.usecases.settings.GetSettingsPageUseCase
import de.obvolor.domain.usecases.settings.GetSoundQualityStateUseCase
import de.obvolor.domain.usecases.settings.SetSoundQualityStateUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.radioapplication.features.pages.settings.SettingsViewModel
import de.obvolor.radioapplication.features.pages.settings.SettingsViewModel.Event
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tap on each kind of settings element opens its dialog, link or page; a chosen option is
 * stored; the history is reset after the warning.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {

    @Test
    fun elementsOpenTheirDialogsLinksAndPagesAndOptionsAreStored() {
        // Written by the fake setter and reset use cases, so the test can see whether the view
        // model called them.
        var stored: SoundQuality? = null
        var historyReset = false
        val imprint = SettingsElement.ArrowLinkUrl("Imprint", null, "https://www.sampleradio.example/imprint", SettingsElement.LinkType.INTERNAL)
        val page = object : GetSettingsPageUseCase {
            override suspend fun execute() = SettingsPage("Settings", listOf(imprint))
        }
        val viewModel = SettingsViewModel(
            DmhPlayerImpl(ApplicationProvider.getApplicationContext()),
            page,
            object : SetSoundQualityStateUseCase { override suspend fun execute(quality: SoundQuality) { stored = quality } },
            object : GetSoundQualityStateUseCase { override fun execute(): LiveData<SoundQuality> = MutableLiveData(SoundQuality.HIGH) },
            object : ResetHistoryUseCase { override suspend fun execute() { historyReset = true } },
            object : LogBasicMeasurementUseCase { override suspend fun execute(basicMeasurement: LogBasicMeasurementUseCase.BasicMeasurement) = Unit }
        )
        // The options are every SoundQuality name in enum order, so an option's index equals that
        // constant's ordinal.
        val soundQuality = SettingsElement.SettingsOption(
            SoundQuality.values().map { SettingsElement.SettingsOption.Option(it.name) },
            SettingsElement.SettingsOption.OptionType.SOUND_QUALITY
        )
        val consent = SettingsElement.ArrowLink(SettingsElement.ArrowLink.ArrowLinkType.ARROW_LINK_USERCENTRICS)
        val resetHistory = SettingsElement.ButtonAction(SettingsElement.ColorTint.LIGHT, SettingsElement.ButtonAction.ActionType.RESET_HISTORY)

        // Clicks the four elements in turn and keeps the event each one left, so a missing event
        // would repeat the previous one.
        val events = listOf(soundQuality, imprint, consent, resetHistory).map {
            viewModel.onItemClicked(it)
            viewModel.settingsEvents.value
        }
        assertEquals(
            listOf(
                Event.OpenOptionDialog(soundQuality, SoundQuality.HIGH.ordinal),
                Event.OpenInternalLink("https://www.sampleradio.example/imprint", "Imprint"),
                Event.NavigateToUsercentrics,
                Event.OpenWarningDialog
            ), events
        )

        // Index 0 is expected to store LOW, the first SoundQuality constant in that ordering.
        viewModel.onOptionSelected(soundQuality, 0)
        viewModel.deleteHistory()
        val deadline = System.currentTimeMillis() + 5000
        // Waits until both fakes were called and the title has loaded from the page use case, or
        // until five seconds pass.
        while ((stored == null || !historyReset || viewModel.title.value == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(SoundQuality.LOW, stored)
        assertEquals(true, historyReset)
        assertEquals("Settings", viewModel.title.value)
        // The items are expected to be the page's element list unchanged.
        assertEquals(listOf(imprint), viewModel.items.value)
    }
}
