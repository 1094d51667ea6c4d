/*
 * Exercises the data layer end to end under Robolectric. setUp starts the BackendStub, opens the
 * Room database and a test shared-preferences file, and wires the tracking and catalogue
 * repositories to Retrofit services for the content, feed and measurement hosts. fetchData comes
 * first in every test; the getters and the media and history repositories then read what it stored
 * through the same DataDao. The stub keeps each request it received as a host-and-path string,
 * which the tests check for what was asked and in what encoding, and, in the last test, for
 * failure once the stub is stopped.
 */
package de.obvolor.data

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionType
import de.obvolor.data.repository.CueCatalogueRepositoryImpl
import de.obvolor.data.repository.HistoryRepositoryImpl
import de.obvolor.data.repository.MediaRepositoryImpl
import de.obvolor.data.repository.TrackingRepositoryImpl
import de.obvolor.data.restful.BasicMeasurementService
import de.obvolor.data.restful.CueDataService
import de.obvolor.data.restful.RssFeedService
import de.obvolor.data.source.basicMeasurement.BasicMeasurementDataSourceImpl
import de.obvolor.data.source.cue.CueDataSourceImpl
import de.obvolor.data.source.db.AppDataBase
import de.obvolor.data.source.db.DataDao
import de.obvolor.data.source.rss.RssFeedDataSourceImpl
import de.obvolor.data.source.rss.dto.RssStreamParser
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSourceImpl
import de.obvolor.domain.model.PageElement
import de.obvolor.domain.model.PlayerElement
import de.obvolor.domain.model.TabElement.Companion.PageType
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCaseImpl
import de.obvolor.stubs.BackendStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private lateinit var stub: BackendStub
    private lateinit var dao: DataDao
    private lateinit var preferences: SharedPreferencesDataSourceImpl
    private lateinit var catalogue: CueCatalogueRepositoryImpl
    private lateinit var tracking: TrackingRepositoryImpl

    @Before
    fun setUp() {
        // Given the working directory as the project root; tearDown stops it after each test.
        stub = BackendStub.start(Paths.get(System.getProperty("user.dir")))
        val context = ApplicationProvider.getApplicationContext<Context>()
        dao = Room.databaseBuilder(context, AppDataBase::class.java, AppDataBase.DB_NAME).build().dataDao()
        preferences = SharedPreferencesDataSourceImpl(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        // The content host is chosen by the index stored in preferences, so this client talks to
        // the backend those preferences select.
        val cue = Retrofit.Builder().baseUrl(BuildConfig.CUE_CONTENT_URLS[preferences.getBackendUrlIndex()])
            .addConverterFactory(GsonConverterFactory.create()).build()
        val rss = Retrofit.Builder().baseUrl("https://feeds.sampleradio.example/")
            .addConverterFactory(ScalarsConverterFactory.create()).build()
        val measurement = Retrofit.Builder().baseUrl("https://measurement.example")
            .addConverterFactory(GsonConverterFactory.create()).build()
        // Built before the catalogue, which takes it as a constructor argument.
        tracking = TrackingRepositoryImpl(
            context, IOLSession.getSessionForType(IOLSessionType.SZM),
            BasicMeasurementDataSourceImpl(measurement.create(BasicMeasurementService::class.java)), dao
        )
        catalogue = CueCatalogueRepositoryImpl(
            CueDataSourceImpl(cue.create(CueDataService::class.java)), dao,
            RssFeedDataSourceImpl(rss.create(RssFeedService::class.java), RssStreamParser()), preferences, tracking
        )
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun contentFetchStoresPagesMediaAndEpisodes() = runBlocking(Dispatchers.IO) {
        // Must run first, because the getters below read what it stored in the database.
        catalogue.fetchData()

        val home = catalogue.getHomePages()
        assertEquals(listOf(PageType.LIST, PageType.HISTORY, PageType.SETTINGS), home.tabs.map { it.type })
        assertEquals("https://static.sampleradio.example/icons/explore.png", home.tabs[0].iconUrl)
        assertEquals("About the station", home.topBarPage?.title)

        assertEquals("About the station", catalogue.getListPage().title)
        val list = catalogue.getPageById(home.tabs[0].id)
        assertEquals("Discover", list.title)
        val slider = list.items[0] as PageElement.Slider
        assertEquals(PageElement.ShapeType.SQUARED, slider.shapeType)
        assertEquals(listOf("Sample Radio", "Sample Radio Classic"), slider.mediaList.map { it.title })
        // drop(1) skips the slider at index 0, so these are the types of items 1 to 5, in order.
        assertEquals(listOf(2, 7, 7, 6, 6), list.items.drop(1).map { it.type })
        assertEquals("https://www.sampleradio.example/concerts", (list.items[4] as PageElement.MediaLinkable).url)

        val podcast = catalogue.getPageByUid("1004")
        assertEquals(
            listOf("Episode 3: Breakfast guests", "Episode 2: Traffic jam"),
            podcast.items.filterIsInstance<PageElement.Episode>().map { it.title }
        )
        assertEquals(2, catalogue.getPageByUid("1005").items.filterIsInstance<PageElement.Episode>().size)
        // a feed without line breaks between its tags, whose episode number stands on a line of its own
        val compact = "<rss><channel><item><title>Pilot</title><itunes:episode>\n  1\n</itunes:episode></item></channel></rss>"
        // The parser must accept tags without line breaks between them, and trim the spaces around
        // the episode number before reading it.
        assertEquals(listOf(1), RssStreamParser().parse(compact).map { it.episodeNumber })

        val media = MediaRepositoryImpl(dao, preferences)
        assertEquals("https://stream.sampleradio.example/station1-medium.mp3", (media.getMedia("1001") as PlayerElement.RadioStream).urlStream)
        assertEquals("https://stream.sampleradio.example/ms-3.mp3", (media.getMedia("ms-3") as PlayerElement.PodcastEpisode).urlStream)
        // containsAll checks only that each request was made, not their order or count.
        assertTrue(stub.requests.containsAll(listOf(
            "www.sampleradio.example /services/api/app/sampleradio/",
            "feeds.sampleradio.example /morning-show.xml",
            "feeds.sampleradio.example /music-talk.xml"
        )))
    }

    @Test
    fun historyKeepsItsLastItemsNewestFirst() {
        runBlocking(Dispatchers.IO) { catalogue.fetchData() }
        val history = HistoryRepositoryImpl(dao, preferences)
        val addToHistory = AddMediaToHistoryUseCaseImpl(history)
        // The repeated 1001 is expected once and first: from 1001, 1003, ms-2, 1001 the page must
        // list 1001, ms-2, 1003, so adding a media again moves it to the front.
        runBlocking(Dispatchers.IO) { listOf("1001", "1003", "ms-2", "1001").forEach { addToHistory.execute(it) } }

        val page = runBlocking(Dispatchers.IO) { history.getHistoryPage() }
        assertEquals("Recently played", page.title)
        // items is LiveData, so it is read through await.
        assertEquals(listOf("1001", "ms-2", "1003"), page.items.await().map { it.uid })
        assertEquals("1001", runBlocking(Dispatchers.IO) { history.getLastMedia() }.uid)
    }

    @Test
    fun serverDownFailsTheFetchAndMeasurementReachesTheServer() {
        runBlocking(Dispatchers.IO) {
            catalogue.fetchData()
            tracking.logMedia("ms-3")
        }
        // The last request is the measurement log. Its title is the podcast's and the episode's
        // titles joined by a hyphen and percent-encoded, with index left empty.
        assertEquals("measurement.example /log/media?index=&title=Morning%20Show%20podcast-Episode%203%3A%20Breakfast%20guests&mediaType=audiofile", stub.requests.last())

        stub.stop()
        // With the stub stopped, the fetch must throw an IOException rather than return.
        val failure = runCatching { runBlocking(Dispatchers.IO) { catalogue.fetchData() } }.exceptionOrNull()
        assertTrue("$failure", failure is java.io.IOException)
        // Content stored by the first fetch must still be readable after the failed one.
        assertEquals("About the station", runBlocking(Dispatchers.IO) { catalogue.getListPage() }.title)
    }

    private fun <T> LiveData<T>.await(): T {
        // An active observer makes the LiveData deliver; it is never removed.
        observeForever { }
        val deadline = System.currentTimeMillis() + 5000
        // Runs the main looper's queued tasks every 10 ms until a value arrives or 5 s pass; after
        // the deadline, value!! throws if nothing came.
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }
}
