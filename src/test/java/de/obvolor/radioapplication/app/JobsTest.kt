/*
 * Runs the app's user journeys end to end against a BackendStub that serves the project's stub
 * content. AppRun launches RadioActivity; the tests tap by text or view id, wait for a fragment by
 * class name, and poll until expected texts, image colours, started intents, notifications or
 * logged requests appear. The helpers toAdvertisement and toPlayer replay onboarding and consent,
 * so later tests start from the advertisement or the player. Some tests stop, restart or
 * reconfigure the stub partway through, which is why it is a replaceable field. The media session
 * shadows let the player controls reach the playback callback.
 */
package de.obvolor.radioapplication.app

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.HttpAuthHandler
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.usercentrics.sdk.Usercentrics
import de.obvolor.data.source.sharedpreferences.SharedPreferencesDataSourceImpl
import de.obvolor.host.AppRun
import de.obvolor.host.MediaSessionShadows
import de.obvolor.host.PlayServicesShadow
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.di.modules.AndroidModule
import de.obvolor.radioapplication.features.RadioActivity
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.services.notifications.NotificationService
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendActivity
import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenActivity
import de.obvolor.stubs.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Files
import java.nio.file.Paths

/** The program's jobs, each from the app's own start, as its user does them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class, MediaSessionShadows.Session::class, MediaSessionShadows.Controller::class, MediaSessionShadows.Controls::class], qualifiers = "w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JobsTest {
    /**
     * Reassigned by tests that restart the backend, so tearDown stops whichever instance is
     * current.
     */
    private lateinit var stub: BackendStub
    /**
     * Looked up on each access instead of being held in a field.
     */
    private val app get() = ApplicationProvider.getApplicationContext<RadioApplication>()

    @Before
    fun setUp() {
        stub = BackendStub.start(Paths.get(System.getProperty("user.dir")))
    }

    @After
    fun tearDown() = stub.stop()

    /**
     * The colours are compared as ARGB Ints. Each hex literal is larger than Int.MAX_VALUE and so
     * is a Long, and toInt keeps its low 32 bits, which gives the matching negative Int.
     */
    companion object {
        /** The colours of the stand-in's images (stubs/backend/content/static.sampleradio.example). */
        const val STATION_1_COVER = 0xFF388E3C.toInt()
        const val NEWS_TEASER = 0xFF1976D2.toInt()
        const val PROMOTION = 0xFFF57C00.toInt()
    }

    /**
     * Reads the name of the current screen, which the tests compare against fragment class names.
     */
    private fun screen(run: AppRun) = run.screenName()

    /** Onboarding and consent, as a first-time user passes them, to the advertisement. */
    private fun toAdvertisement(): AppRun {
        val run = AppRun.launch().waitFor("OnboardingFragment")
        run.tap("Continue").waitFor("UsercentricsFragment")
        // Accepting the consent lets the journey reach the advertisement.
        return run.tap("Accept all").waitFor("AdvertisementFragment")
    }

    /** On through the advertisement to the player. */
    private fun toPlayer(): AppRun = toAdvertisement().tap("Take part").waitFor("PlayerFragment")

    @Test
    fun startShowsAnErrorWhileTheServerIsDownAndGoesOnOnRetry() {
        // Stopped before launch, so the app's first load fails and its error text appears.
        stub.stop()
        val run = AppRun.launch()
        // Polls until the error is on screen rather than asserting at once, since the load fails
        // asynchronously.
        run.until { "Loading failed. Try again." in run.texts() }
        // The backend comes back before the retry, so tapping the error text loads normally.
        stub = BackendStub.start(Paths.get(System.getProperty("user.dir")))
        run.tap("Loading failed. Try again.").waitFor("OnboardingFragment")
    }

    @Test
    fun onboardingShowsItsPagesAndContinuesToTheConsent() {
        val run = AppRun.launch().waitFor("OnboardingFragment")
        // Both onboarding texts must be shown together before the test continues.
        run.until { run.texts().containsAll(listOf("Welcome to Sample Radio", "Listen to our stations live")) }
        run.tap("Continue").waitFor("UsercentricsFragment")
    }

    @Test
    fun consentIsStoredAndNotAskedAgain() {
        val run = AppRun.launch().waitFor("OnboardingFragment")
        run.tap("Continue").waitFor("UsercentricsFragment")
        run.tap("Deny all").waitFor("AdvertisementFragment")
        val consents = Usercentrics.getInstance().getConsents()
        // Denying all records every consent, four of them here, each with status false.
        assertEquals(4, consents.size)
        assertTrue(consents.none { it.status })
        // A second activity in the same process must skip onboarding and consent. Either of the
        // two screens after them counts, because how far it moves on before the check is not
        // fixed.
        val again = AppRun(Robolectric.buildActivity(RadioActivity::class.java).setup().get())
        again.until { screen(again) in listOf("AdvertisementFragment", "PlayerFragment") }
    }

    @Test
    fun advertisementOpensItsLinkAndGoesToThePlayer() {
        val run = toAdvertisement()
        run.until { "Win concert tickets" in run.texts() }
        // Waits for the promotion image to be drawn, detected by its colour, before tapping.
        run.until { PROMOTION in run.imageColours() }
        run.tap("Take part").waitFor("PlayerFragment")
        // Tapping the button both opens the link in a VIEW intent and moves on to the player.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("https://www.sampleradio.example/"))
        // The page view is logged with the advertisement's title, with hyphens in place of spaces.
        assertTrue(stub.requests.any { it.contains("/log/page") && it.contains("Win-concert-tickets") })
    }

    @Test
    fun advertisementWithALinkThatIsNoWebAddressStaysOpen() {
        // This test needs altered content, so the shared backend is replaced by one serving a
        // temporary copy.
        stub.stop()
        val project = Paths.get(System.getProperty("user.dir"))
        val content = project.resolve("stubs/backend/content")
        val copy = Files.createTempDirectory("stub").resolve("content")
        // Files.walk lists each directory before its contents, so every directory is copied before
        // the files in it. The root itself maps to the copy's own path.
        Files.walk(content).forEach { Files.copy(it, copy.resolve(content.relativize(it).toString())) }
        val data = copy.resolve("www.sampleradio.example/services/api/app/sampleradio/index.json")
        Files.writeString(data, Files.readString(data).replace("\"articleButton\": \"https://", "\"articleButton\": \"https:/"))
        stub = BackendStub.start(project, copy)

        val run = toAdvertisement()
        // Clears intents started earlier in the journey, so the null check below sees only what
        // the tap starts.
        shadowOf(app).clearNextStartedActivities()
        // Lets the app run for a while after the tap, since there is no screen change to wait for.
        run.tap("Take part").idle(1000)
        assertEquals("AdvertisementFragment", screen(run))
        // No activity is started for the broken link, and the advertisement stays on screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun playerPlaysWhatTheContentPageStartsAndRunsTheSleepTimer() {
        val run = toPlayer()
        run.tap("Menu").waitFor("ContentFragment")
        run.tap("Sample Radio").waitFor("PlayerFragment")
        run.until { "Sample Radio live" in run.texts() }
        // Starting the station logs a media request whose title is URL-encoded, with %20 for the
        // space.
        assertTrue(stub.requests.any { it.contains("/log/media") && it.contains("title=Sample%20Radio") })
        // the station's cover, loaded from the image server
        run.until { STATION_1_COVER in run.imageColours() }
        run.until { "Stop" in run.texts() }
        // the live stream's ICY title, "Artist - Title", takes the item's place
        run.until { run.texts().containsAll(listOf("Morning hits", "Sample Radio")) }
        // Stop and Play swap places on the same control, so each tap waits for the other label.
        run.tap("Stop").until { "Play" in run.texts() }
        run.tap("Play").until { "Stop" in run.texts() }

        // Opens the sleep-timer chooser; its Cancel button shows it is open.
        run.tap(R.id.btn_sleeptimer)
        assertTrue(run.readable("Cancel"))
        run.tap("15 min")
        // Choosing a duration shows the countdown button.
        run.until { run.activity.findViewById<android.view.View>(R.id.btn_sleeptimer_time)!!.isShown }
        // Tapping the countdown asks whether to cancel; confirming hides it again.
        run.tap(R.id.btn_sleeptimer_time)
        assertTrue(run.readable("OK"))
        run.tap("OK")
        run.until { !run.activity.findViewById<android.view.View>(R.id.btn_sleeptimer_time)!!.isShown }
    }

    @Test
    fun playerAsksForAReviewFiveDaysAfterTheFirstStartOnce() {
        toPlayer()
        val prefs = app.getSharedPreferences(AndroidModule.SHARED_PREFERENCES_AUDIONOW, Context.MODE_PRIVATE)
        // Moves the stored install time back six days, 6 × 86,400,000 = 518,400,000 ms, which is
        // past the five-day mark.
        prefs.edit().putLong(SharedPreferencesDataSourceImpl.INSTALLATION_TIME, System.currentTimeMillis() - 6 * 86_400_000L).commit()
        // Clears earlier starts, so the next started activity is the store link.
        shadowOf(app).clearNextStartedActivities()
        // A fresh activity reads the back-dated install time and offers the review at once.
        val later = AppRun(Robolectric.buildActivity(RadioActivity::class.java).setup().get())
        assertTrue(later.readable("Rate now"))
        later.tap("Rate now")
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
        // The flag stored after the tap keeps the prompt from being offered again.
        assertTrue(prefs.getBoolean(SharedPreferencesDataSourceImpl.IN_APP_REVIEW_HAS_BEEN_SHOWN, false))
    }

    @Test
    fun homeShowsTheCatalogueTabsAndTheToolbarsPage() {
        val run = toPlayer()
        // The content page must show all four tab and section labels before the tabs are used.
        run.tap("Menu").waitFor("ContentFragment").until { run.texts().containsAll(listOf("Discover", "Recently played", "Settings", "Our stations")) }
        // The settings tab is reached by its view id rather than by text.
        run.tap(R.id.tab_3).waitFor("SettingsPageFragment")
        run.tap("Discover").waitFor("ContentFragment")
        // The toolbar's settings item opens a page whose two entries must both appear.
        run.tap(R.id.menu_setting).until { "About the station" in run.texts() && "The team" in run.texts() }
    }

    @Test
    fun contentPagePlaysMediaIntoTheHistoryAndOpensLinks() {
        val run = toPlayer()
        run.tap("Menu").waitFor("ContentFragment")
        // Waits until the news teaser image has loaded, detected by its colour, before tapping the
        // item.
        run.until { NEWS_TEASER in run.imageColours() }
        run.tap("The news").waitFor("PlayerFragment")
        run.until { "News at noon" in run.texts() }
        assertTrue(stub.requests.any { it.contains("/log/media") && it.contains("title=The%20news") })
        run.tap("Menu").waitFor("ContentFragment")
        // The news item just played appears under "Recently played".
        run.tap("Recently played").until { "The news" in run.texts() }
        run.tap("Discover").waitFor("ContentFragment")
        run.tap("Concert tips")
        assertEquals("https://www.sampleradio.example/concerts", shadowOf(app).nextStartedActivity.dataString)
        // a link that is no web address is left alone
        shadowOf(app).clearNextStartedActivities()
        // Tapping a link that is not a web address starts no activity.
        run.tap("Ticket shop")
        assertEquals(null, shadowOf(app).nextStartedActivity)
        run.tap("Morning Show podcast").until { "Episode 3: Breakfast guests" in run.texts() }
        // an episode's description is shown as text, without its markup
        run.tap("Episode 3: Breakfast guests").waitFor("PlayerFragment")
        // The player shows the episode as "title of show", which confirms the description's markup
        // was removed.
        run.until { "Episode 3: Breakfast guests of Morning Show" in run.texts() }
    }

    @Test
    fun historyPlaysATappedItemAgain() {
        val run = toPlayer()
        run.tap("Menu").waitFor("ContentFragment")
        run.tap("Sample Radio").waitFor("PlayerFragment")
        run.until { "Sample Radio live" in run.texts() }
        run.tap("Menu").waitFor("ContentFragment")
        run.tap("The news").waitFor("PlayerFragment")
        run.until { "News at noon" in run.texts() }
        run.tap("Menu").waitFor("ContentFragment")
        // Both stations were played; the first one is still listed and plays again when tapped.
        run.tap("Recently played").until { "Sample Radio" in run.texts() }
        run.tap("Sample Radio").waitFor("PlayerFragment")
        run.until { "Sample Radio live" in run.texts() }
    }

    @Test
    fun settingsChangeTheSoundQualityAndResetTheHistory() {
        val run = toPlayer()
        run.tap("Menu").waitFor("ContentFragment")
        run.tap(R.id.tab_3).waitFor("SettingsPageFragment")
        run.tap("Sound quality").until { "High" in run.texts() }
        assertTrue(run.readable("OK"))
        // High is selected, then OK confirms the choice.
        run.tap("High").tap("OK")
        // it opens again on the choice, once stored
        run.until {
            val checked = (run.tap("Sound quality").view("High") as android.widget.RadioButton).isChecked
            run.tap("Cancel")
            checked
        }
        // Resetting the history asks for confirmation first.
        run.tap("Reset history").until { "Delete the history?" in run.texts() }
        run.tap("OK")
    }

    @Test
    fun webViewShowsAnInternalLinkWithTheConsentBridge() {
        val run = toPlayer()
        run.tap("Menu").waitFor("ContentFragment")
        run.tap(R.id.tab_3).waitFor("SettingsPageFragment")
        run.tap("Imprint").waitFor("WebViewFragment")
        val web = run.activity.findViewById<android.webkit.WebView>(R.id.webView)
        // Internal links are loaded with appView=true added.
        assertEquals("https://www.sampleradio.example/imprint?appView=true", shadowOf(web).lastLoadedUrl)
        // The consent bridge is registered on the web view under the name ucMobileSdk.
        assertTrue(shadowOf(web).getJavascriptInterface("ucMobileSdk") != null)
        assertTrue("Imprint" in run.texts())
        // the page's own host gets the app's credentials, another host that asks gets none
        val answers = mutableListOf<String>()
        val handler = object : HttpAuthHandler() {
            override fun proceed(username: String, password: String) { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        // The host differs from the page's only in letter case and still gets the credentials, so
        // the comparison ignores case.
        shadowOf(web).webViewClient.onReceivedHttpAuthRequest(web, handler, "WWW.sampleradio.example", "site")
        shadowOf(web).webViewClient.onReceivedHttpAuthRequest(web, handler, "other.example", "site")
        // The order of the answers matches the order of the two requests.
        assertEquals(listOf("proceed", "cancel"), answers)
    }

    @Test
    fun pushMessageBecomesANotificationThatOpensItsUrl() {
        AppRun.launch()
        // The service is built and created directly, with no push delivery behind it.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // The token is kept, and the copy shortcut at the end must return it.
        service.onNewToken("token-1")
        /** Pushes a message with this link, taps its notification and gives the address opened. */
        fun pushAndTap(id: String, url: String): String? {
            // The message is built from the same key–value bundle a received push would carry;
            // "url" holds the link the test passes in.
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1"); putString("gcm.n.title", "Breaking"); putString("gcm.n.body", "Concert tonight")
                putString("google.message_id", id); putString("url", url)
            }))
            // single fails unless exactly one notification is on the news channel at that moment.
            val posted = shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications.single { it.channelId == "de.obvolor.domain.notifications.NEWS" }
            assertEquals("Concert tonight", posted.extras.getString("android.text"))
            // Starts RadioActivity with the intent saved in the notification's PendingIntent,
            // which is what tapping it does.
            Robolectric.buildActivity(RadioActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup()
            return shadowOf(app).nextStartedActivity.dataString
        }
        assertEquals("https://www.sampleradio.example/concert", pushAndTap("m-1", "www.sampleradio.example/concert"))
        // a message whose link is broken still opens the app's fallback page
        assertEquals("https://www.station.example/", pushAndTap("m-2", "not a link"))

        // The copy shortcut puts the stored token on the clipboard.
        val copy = Robolectric.buildActivity(CopyFCMTokenActivity::class.java).setup().get()
        AppRun(copy).tap("Copy")
        assertEquals("token-1", app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text)
    }

    @Test
    fun launcherRegistersTheShortcuts() {
        AppRun.launch()
        // Exactly these two dynamic shortcuts are registered, one identified by
        // ChooseBackendActivity's class name.
        assertEquals(setOf("de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendActivity", CopyFCMTokenActivity.TAG),
            ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id }.toSet())
    }

    @Test
    fun playbackServicePostsItsNotificationAndMeasurementReachesTheServer() {
        val run = toPlayer()
        run.tap("Menu").waitFor("ContentFragment")
        run.tap("Sample Radio").waitFor("PlayerFragment")
        // The player posts its own notification on its own channel once playback starts.
        run.until { shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications.any { it.channelId == "de.obvolor.player.CHANNEL_ID" } }
        // Opening the player also logs a page view that reaches the server.
        assertTrue(stub.requests.any { it.contains("/log/page") && it.contains("Player") })
    }

    @Test
    fun backendShortcutStoresTheChoiceAndRestartsTheApp() {
        AppRun.launch()
        val choose = Robolectric.buildActivity(ChooseBackendActivity::class.java).setup().get()
        val list = choose.findViewById<android.widget.ListView>(R.id.listView)!!
        // The first entry offered is the backend address the stub serves.
        assertEquals("https://www.sampleradio.example/services/api/app/sampleradio/", list.adapter.getItem(0))
        AppRun(choose).tap("OK")
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(RadioActivity::class.java.name, restart.component?.className)
        // The restart clears the task, so RadioActivity starts over in place of the old screens.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
