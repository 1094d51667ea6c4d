/*
 * Checks domain rules against in-memory repositories. The tests cover the settings page use case
 * wrapping the backend's elements in fixed entries, the history keeping each media once and ten at
 * most, measurements going to page or media logging, and exact matching of consent ids along with
 * camel casing. Each fake implements only what its use case calls and throws from the rest, so an
 * unexpected call fails the test.
 */
package de.obvolor.domain

import android.os.Bundle
import androidx.lifecycle.LiveData
import de.obvolor.domain.model.HistoryPage
import de.obvolor.domain.model.PageElement
import de.obvolor.domain.model.Permission
import de.obvolor.domain.model.SettingsElement
import de.obvolor.domain.model.SoundQuality
import de.obvolor.domain.repositories.HistoryRepository
import de.obvolor.domain.repositories.SettingsRepository
import de.obvolor.domain.repositories.TrackingRepository
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCaseImpl
import de.obvolor.domain.usecases.settings.GetSettingsPageUseCaseImpl
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase.BasicMeasurement
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCaseImpl
import de.obvolor.domain.utils.Extensions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DomainRulesTest {

    @Test
    fun settingsPageFramesTheBackendsElements() = runBlocking {
        val link = SettingsElement.ArrowLinkUrl("Imprint", null, "https://example.org", SettingsElement.LinkType.EXTERNAL)
        val page = GetSettingsPageUseCaseImpl(object : SettingsRepository {
            override suspend fun setSoundQuality(quality: SoundQuality) = Unit
            // A call here would throw and fail the test, so the page is built without reading the
            // live quality.
            override fun getSoundQualityLive(): LiveData<SoundQuality> = throw UnsupportedOperationException()
            override suspend fun getPageTitle() = "Settings"
            override suspend fun getPageElements() = listOf<SettingsElement>(link)
        }).execute()

        assertEquals("Settings", page.pageTitle)
        // Element types in page order. The backend's one link lands at index 6, and the use case
        // adds the other entries around it.
        assertEquals(
            listOf(10, 22, 20, 20, 17, 10, 13, 15, 11),
            page.pageElements.map { it.type }
        )
        // The first option lists the three sound qualities; the second is the buffer size choice.
        val options = page.pageElements.filterIsInstance<SettingsElement.SettingsOption>()
        assertEquals(listOf("LOW", "MEDIUM", "HIGH"), options[0].options.map { it.title })
        assertEquals(SettingsElement.SettingsOption.OptionType.BUFFER_SIZE, options[1].optionType)
        assertEquals(listOf("BIG", "REGULAR", "SMALL"), options[1].options.map { it.title })
        assertEquals(link, page.pageElements[6])
        // The last element is the version footer.
        assertEquals(SettingsElement.Footer("FOOTER_VERSION"), page.pageElements.last())
    }

    @Test
    fun historyKeepsEachMediaOnceAndAtMostTen() = runBlocking {
        val stored = mutableListOf<String>()
        val repository = object : HistoryRepository {
            override suspend fun getHistoryPage(): HistoryPage = throw UnsupportedOperationException()
            override suspend fun getLastMedia(): PageElement.MediaHistory = throw UnsupportedOperationException()
            override suspend fun resetHistory() = stored.clear()
            override suspend fun removeFirst() { stored.removeAt(0) }
            override suspend fun removeFromHistory(uid: String) { stored.remove(uid) }
            override suspend fun addToHistory(uid: String) { stored.add(uid) }
            override suspend fun count() = stored.size
        }
        val addMedia = AddMediaToHistoryUseCaseImpl(repository)

        (1..11).forEach { addMedia.execute("media$it") }
        // Adding an existing media again moves it to the end rather than keeping it twice.
        addMedia.execute("media5")

        // Expected: media2 to media11 without media5, then media5 last, which is ten entries in
        // all.
        assertEquals((2..11).map { "media$it" }.minus("media5").plus("media5"), stored)
    }

    @Test
    fun basicMeasurementGoesToPageOrMediaLogging() = runBlocking {
        val logged = mutableListOf<String>()
        val useCase = LogBasicMeasurementUseCaseImpl(object : TrackingRepository {
            override suspend fun logPage(title: String) { logged.add("page:$title") }
            override suspend fun logMedia(id: String) { logged.add("media:$id") }
            override fun logFirebaseEvent(eventName: String, bundle: Bundle) = Unit
            override fun logInfonlineEvent(
                event: TrackingRepository.InfolineEvents, category: String?, comment: String?, customParams: Map<String, String>?
            ) = Unit
        })

        useCase.execute(BasicMeasurement.Page("Player"))
        useCase.execute(BasicMeasurement.Media("42"))

        // Each measurement goes to exactly one logging call, in the order given.
        assertEquals(listOf("page:Player", "media:42"), logged)
    }

    @Test
    fun consentIdsAndTopicsAreMatchedExactly() {
        // The id match is case-sensitive: the same letters in lower case give UNUSED.
        assertEquals(Permission.PermissionType.AGOF, Permission.getPermissionById("VrPOFO2Ti"))
        assertEquals(Permission.PermissionType.UNUSED, Permission.getPermissionById("vrpofo2ti"))
        // Repeated spaces are dropped and each word is lowercased and then capitalized, so "hello
        // WORLD" becomes "HelloWorld".
        assertEquals("HelloWorld", with(Extensions) { "hello  WORLD".toCamelCase() })
    }
}
