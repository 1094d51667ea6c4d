/*
 * End-to-end Robolectric tests of the radio application, each starting it fresh through AppRun
 * against a BackendStub restarted per test. A test taps by label or id, waits for screens by name,
 * and polls texts, shown views or image colours with until. It then checks what the app left
 * behind: started intents, stored preferences, requests the stub saw, notifications, toasts and
 * measurement events. Some tests also reach the StreamingService directly through its session, a
 * second media browser or its notification actions.
 */
package de.obvolor.radioapplication.earlier

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import de.infonline.lib.IOLEventType
import de.infonline.lib.IOLSession
import de.obvolor.host.AndroidHost
import de.obvolor.host.AppRun
import de.obvolor.host.EarlierRunner
import de.obvolor.host.FrescoShadows
import de.obvolor.host.MediaSessionShadows
import de.obvolor.host.PlayServicesShadow
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.RadioApplication
import de.obvolor.radioapplication.adapter.ContentListAdapter
import de.obvolor.radioapplication.models.other_models.RadioSharedPreferencesModel
import de.obvolor.radioapplication.services.StreamingService
import de.obvolor.stubs.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** The earlier program's jobs, each from its own start, as its user does them. */
@RunWith(EarlierRunner::class)
@Config(shadows = [PlayServicesShadow::class, MediaSessionShadows.Session::class, MediaSessionShadows.Controller::class, MediaSessionShadows.Controls::class,
    FrescoShadows.Config::class, FrescoShadows.Experiments::class], qualifiers = "w360dp-h1600dp")
/**
 * Native graphics draw real pixels, which the image colour checks compare against the cover
 * constants.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EarlierJobsTest {
    /**
     * Replaced in the update test, which stops it and starts one on a changed copy of the content.
     */
    private lateinit var stub: BackendStub
    private val app get() = ApplicationProvider.getApplicationContext<RadioApplication>()
    private val project: Path = Paths.get(System.getProperty("user.dir"))

    companion object {
        /** The colours of the stand-in's covers (stubs/backend/content/lh3.googleusercontent.com). */
        const val MORNING_HITS_COVER = 0xFF8E24AA.toInt()
        const val SUMMER_SONG_COVER = 0xFFFFA000.toInt()
        const val EVENING_SONG_COVER = 0xFF00897B.toInt()
        /** The advertisement's image (static.sampleradio.example). */
        const val PROMOTION = 0xFFF57C00.toInt()
        /** The swap item's large image (images.ctfassets.net), a dark one. */
        const val SWAP_BACKGROUND = 0xFF1A237E.toInt()
    }

    @Before
    fun setUp() {
        stub = BackendStub.start(project)
    }

    @After
    fun tearDown() = stub.stop()

    /** From the player, through the menu's first page, to the player of this media (which plays it). */
    private fun AppRun.play(title: String, player: String): AppRun = tap("Menu").waitFor("ListPageFragment").tap(title).waitFor(player)

    /** The earlier program started by a push that names this content. */
    private fun launchWith(contentId: String, url: String? = null): AppRun =
        AppRun.launchEarlier(Bundle().apply { putString("contentId", contentId); url?.let { putString("url", it) } })

    /**
     * False both when the id is absent from the current layout and when the view is not shown.
     */
    private fun shown(run: AppRun, id: Int) = run.activity.findViewById<View>(id)?.isShown == true

    /**
     * Throws at once when the id is not in the current activity's layout.
     */
    private fun <T : View> AppRun.find(id: Int): T = activity.findViewById<T>(id)!!

    /**
     * Depth-first, each view before its children in child order. Example: a group with two leaf
     * children gives [group, child0, child1].
     */
    private fun allViews(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun startWithoutNetworkWarnsAndSyncsNothing() {
        // A null active network is how the connectivity shadow reports being offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val run = AppRun.launchEarlier()
        run.until { "No network connection" in run.texts() }
        assertEquals("SplashActivity", run.screenName())
        // Not a single request reaches the stub while there is no network.
        assertTrue(stub.requests.isEmpty())
    }

    @Test
    fun contentForANewerAppAsksForTheUpdate() {
        stub.stop()
        // The content is copied to a temporary directory, so the project's own files stay
        // unchanged.
        val content = Files.createTempDirectory("content")
        project.resolve("stubs/backend/content").toFile().copyRecursively(content.toFile())
        val sync = content.resolve("cdn.contentful.com/spaces/YOUR_SPACE_ID/environments/master/sync")
        // "$13" is read as group 1 followed by a literal 3, so `"version": { "de-DE": 2` becomes
        // `... 3`. Only a 2 right after that prefix matches.
        Files.writeString(sync, Files.readString(sync).replace(Regex("(\"version\": \\{\\s*\"de-DE\": )2"), "$13"))
        stub = BackendStub.start(project, content)
        val run = AppRun.launchEarlier()
        run.until { "This content needs a newer version of the app." in run.texts() }
        run.tap("Update")
        assertEquals("https://play.google.com/store/apps/details?id=de.obvolor.radioapplication", shadowOf(app).nextStartedActivity.dataString)
        // After the update link opens, the app stays on its splash screen.
        assertEquals("SplashActivity", run.screenName())
    }

    @Test
    fun pushOpensItsLinkAndPlaysTheMediaThatItNames() {
        val run = launchWith("news1", url = "https://www.sampleradio.example/concert")
        run.waitFor("AudioNewsplayerActivity").until { "The news" in run.texts() }
        // The push's url is opened as an activity, and its content id is stored as the remote id.
        assertEquals("https://www.sampleradio.example/concert", shadowOf(app).nextStartedActivity.dataString)
        assertEquals("news1", RadioSharedPreferencesModel.getInstance().getRemoteId(app))
        // the measurement counts the media
        assertEquals(IOLEventType.AudioPlay, IOLSession.loggedStaticEvents.last().type)
        assertEquals("The news", IOLSession.loggedStaticEvents.last().comment)
    }

    @Test
    fun radioPlayerShowsTheLiveTitleItsCoverAndStoreLink() {
        val run = AppRun.launchEarlier().waitFor("RadioplayerActivity")
        run.tap("Play").until { "Sample Radio - Morning hits" in run.texts() }
        // The cover arrives after the title, so it is polled on its own.
        run.until { MORNING_HITS_COVER in run.imageColours() }
        run.tap("Open this title in Google Play?").tap("OK")
        assertEquals("https://play.google.com/store/music/album?id=morning-hits", shadowOf(app).nextStartedActivity.dataString)
        run.tap("Stop").until { shown(run, R.id.btn_stop_to_play) }
    }

    @Test
    fun swapPlayerSwapsTheStreamToTheNextItem() {
        val run = launchWith("swap1").waitFor("SwapRadioplayerActivity")
        run.tap("Play").until { "Summer song" in run.texts() }
        // The swap stream is requested with the session id the stub hands out.
        assertTrue(stub.requests.any { it.startsWith("swap.sampleradio.example /live?sessionId=session-1") })
        run.until { SUMMER_SONG_COVER in run.imageColours() }
        // the title stays readable over the dark large image
        run.until { SWAP_BACKGROUND in run.imageColours() }
        assertTrue(run.readable("Summer song"))
        // The button has to be both shown and clickable, since a tap before its listener exists
        // does nothing.
        val swapReady = { shown(run, R.id.btn_swap) && run.find<View>(R.id.btn_swap).hasOnClickListeners() }
        run.until(swapReady)
        run.tap("Swap")
        // the advertisement that the next channel plays, with its image
        run.until { shown(run, R.id.ad_view) && PROMOTION in run.imageColours() }
        // and on to the third channel
        run.until(swapReady)
        run.tap("Swap").until { "Evening song" in run.texts() && EVENING_SONG_COVER in run.imageColours() }
        // Exactly one control request per swap tap.
        assertEquals(2, stub.requests.count { it == "swap.sampleradio.example /live/ctrl/swap?sessionId=session-1" })
    }

    @Test
    fun onDemandPlayersPlayPauseAndSeek() {
        val run = AppRun.launchEarlier().waitFor("RadioplayerActivity")
        run.play("Interview", "AudioplayerActivity").until { shown(run, R.id.btn_play_to_stop) }
        run.tap("Stop").until { shown(run, R.id.btn_stop_to_play) }
        // while the news or an episode loads, its session says buffering, not paused
        val states = mutableListOf<Int>()
        val recorder = object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) { state?.let { states += it.state } }
        }
        // the controller holds its callback weakly: both stay referenced until the last check
        val sessionController = MediaControllerCompat(app, MediaControllerCompat.getMediaController(run.activity).sessionToken).apply { registerCallback(recorder) }
        // Skips states until the first BUFFERING and keeps them up to PLAYING. True when that
        // stretch is not empty and has no PAUSED. Example: [STOPPED, BUFFERING, PAUSED, PLAYING]
        // gives [BUFFERING, PAUSED], so false; [BUFFERING, PLAYING] gives true; no BUFFERING at
        // all gives an empty stretch, so false.
        val loadedWithoutPause = { states.dropWhile { it != PlaybackStateCompat.STATE_BUFFERING }.takeWhile { it != PlaybackStateCompat.STATE_PLAYING }.let { it.isNotEmpty() && PlaybackStateCompat.STATE_PAUSED !in it } }

        run.play("The news", "AudioNewsplayerActivity").until { shown(run, R.id.btn_play_to_pause) }
        assertTrue(states.toString(), loadedWithoutPause())
        run.tap("Pause").until { shown(run, R.id.btn_pause_to_play) }

        // Cleared, so the episode's check can't pass on states recorded for the news.
        states.clear()
        run.play("Episode 1: Hello", "PodcastplayerActivity").until { "0:05" in run.texts() }
        assertTrue(states.toString(), loadedWithoutPause())
        sessionController.unregisterCallback(recorder)
        run.tap("Pause").until { shown(run, R.id.btn_pause_to_play) }
        val time = { run.find<android.widget.TextView>(R.id.current_time).text.toString() }
        // The episode shows 0:05 here. Thirty seconds forward therefore ends at 0:05, and ten back
        // from there at 0:00.
        run.tap("+30 s").until { time() == "0:05" }
        run.tap("-10 s").until { time() == "0:00" }
        // stopped (by the notification or a headset), its play button plays again
        val controller = MediaControllerCompat.getMediaController(run.activity)
        // Stops through the session, bypassing the screen, as a notification or headset would.
        controller.transportControls.stop()
        run.until { controller.playbackState.state == PlaybackStateCompat.STATE_STOPPED }
        run.tap("Play").until { controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun videoPlayersPlayAndGoFullScreen() {
        val run = AppRun.launchEarlier().waitFor("RadioplayerActivity")
        run.play("Studio video", "VideoActivity").until { shown(run, R.id.btn_play_to_pause) }
        run.tap("Full screen")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, run.activity.requestedOrientation)
        run.tap("Pause").until { shown(run, R.id.btn_pause_to_play) }

        run.play("Studio live", "VideoLiveActivity").until { shown(run, R.id.btn_play_to_stop) }
        run.tap("Stop").until { shown(run, R.id.btn_stop_to_play) }
    }

    @Test
    fun sleepTimerRunsAndTheRatingPromptComesAfterFiveDays() {
        // The install date is set to six days back (6 × 86,400,000 ms), past the five days the
        // prompt waits.
        RadioSharedPreferencesModel.getInstance().setInstallDate(app, System.currentTimeMillis() - 6 * 86_400_000L)
        val run = AppRun.launchEarlier().waitFor("RadioplayerActivity")
        run.until { "Do you like the app?" in run.texts() }
        run.tap("Rate now")
        assertEquals("https://play.google.com/store/apps/details?id=de.obvolor.radioapplication", shadowOf(app).nextStartedActivity.dataString)
        assertTrue(RadioSharedPreferencesModel.getInstance().getUserHasRated(app))

        run.tap("Sleep timer").tap("5 min")
        run.until { shown(run, R.id.btn_sleeptimer_time) }
        // Tapping the running timer's time and confirming turns it off.
        run.tap(R.id.btn_sleeptimer_time).tap("OK")
        run.until { shown(run, R.id.btn_sleeptimer_to_inactive) }
    }

    @Test
    fun menuShowsItsPagesAndPlaysWhatIsTapped() {
        val run = AppRun.launchEarlier().waitFor("RadioplayerActivity")
        run.tap("Menu").waitFor("ListPageFragment").until { run.texts().containsAll(listOf("Discover", "Our programme", "Morning Show podcast", "Concert tips")) }
        // the playing station's card in the slider is darkened and marked; its holder, bound to another card, is not
        val slider = allViews(run.activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ContentListAdapter }
        // The playing card is the visible child whose animation view is shown; !! fails on a card
        // without one.
        val playing = (0 until slider.childCount).map { slider.getChildViewHolder(slider.getChildAt(it)) }.first { it.itemView.findViewById<View>(R.id.animation_view)!!.isShown }
        val image = playing.itemView.findViewById<ImageView>(R.id.media_image)!!
        assertEquals(PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.DARKEN), image.colorFilter)
        // Binding the holder to position 0 works as a reset only because the playing card is not
        // the first card.
        slider.adapter!!.onBindViewHolder(playing, 0)
        assertFalse(playing.itemView.findViewById<View>(R.id.animation_view)!!.isShown)
        assertNull(image.colorFilter)
        run.tap("Concert tips").waitFor("EditorialPageFragment").until { "Three concerts in town this weekend." in run.texts() }
        run.tap("Buy tickets")
        assertEquals("https://www.sampleradio.example/tickets", shadowOf(app).nextStartedActivity.dataString)
        run.activity.onBackPressed()
        // the podcast's last item, after its episodes, opens the whole list
        run.waitFor("ListPageFragment").until {
            // A RecyclerView lays out only visible rows, so each media list is scrolled to its
            // last item on every round until "All episodes" exists.
            allViews(run.activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.media_list }
                .forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            run.view("All episodes") != null
        }
        run.tap("All episodes").waitFor("CompletePodcastListFragment")
            .until { "Episode 2: Traffic jam" in run.texts() }
        run.activity.onBackPressed()
        run.waitFor("ListPageFragment").tap("The news").waitFor("AudioNewsplayerActivity").until { shown(run, R.id.btn_play_to_pause) }

        run.tap("Menu").waitFor("ListPageFragment")
        // The menu's children are taken by position: 1 opens the history page, 2 the settings.
        run.find<LinearLayout>(R.id.menu).getChildAt(1).performClick()
        run.waitFor("HistoryPageFragment").until { run.texts().containsAll(listOf("The news", "Sample Radio")) }
        run.tap("Sample Radio").waitFor("RadioplayerActivity")

        // the menu opens on the tab that was chosen last
        run.tap("Menu").waitFor("HistoryPageFragment")
        run.find<LinearLayout>(R.id.menu).getChildAt(2).performClick()
        run.waitFor("SettingsPageFragment").until { "Imprint" in run.texts() }
        run.tap("High")
        // The "High" quality is stored as 2.
        assertEquals(2, RadioSharedPreferencesModel.getInstance().getStreamQuality(app))
        run.tap("Audience measurement")
        assertFalse(RadioSharedPreferencesModel.getInstance().getIsInfonlineActivated(app))
        // Switching measurement off also ends the running session.
        assertFalse(IOLSession.isSessionStarted)
        // the settings page's external content opens its link
        run.tap("Imprint")
        assertEquals("https://www.sampleradio.example/tickets", shadowOf(app).nextStartedActivity.dataString)

        // The container button opens its editorial page.
        run.tap(R.id.btn_container).waitFor("EditorialPageFragment").until { "About the station" in run.texts() }
    }

    @Test
    fun playbackServiceFollowsItsNotificationMediaButtonsAndALostConnection() {
        val run = AppRun.launchEarlier().waitFor("RadioplayerActivity")
        run.tap("Play").until { shown(run, R.id.btn_play_to_stop) }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Looks up an action by title on the app's notification channel; null until that
        // notification is posted.
        fun button(title: String) = notifications.allNotifications.firstOrNull { it.channelId == "de.obvolor.radioapplication.CHANNEL_ID" }
            ?.actions?.firstOrNull { it.title == title }
        // the notification's stop button
        run.until { button("stop") != null }
        // Sends the action's PendingIntent as a tap on the notification would.
        button("stop")!!.actionIntent.send()
        run.until { shown(run, R.id.btn_stop_to_play) }

        // a headset's play button, which Android hands to the session
        MediaControllerCompat.getMediaController(run.activity).dispatchMediaButtonEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
        run.until { shown(run, R.id.btn_play_to_stop) }
        // headphones pulled out while it plays
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        run.until { shown(run, R.id.btn_stop_to_play) }

        // the stream's server can't be reached
        stub.stop()
        // With the stub down, playing shows the network toast.
        run.tap("Play").until { ShadowToast.getTextOfLatestToast() == "No network connection" }
    }

    @Test
    fun androidAutoBrowsesTheFeedAndPlaysAVoiceSearch() {
        val run = AppRun.launchEarlier().waitFor("RadioplayerActivity")
        // single() fails unless exactly one StreamingService is running.
        val service = AndroidHost.services.values.filterIsInstance<StreamingService>().single()
        val auto = "com.google.android.projection.gearhead"
        // Installing the package gives it a uid, which onGetRoot checks together with the name.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = auto })
        val uid = app.packageManager.getPackageUid(auto, 0)
        assertEquals("__ROOT__/__BY_GENRE__", service.onGetRoot(auto, uid, null)?.rootId)
        // an app that isn't allowed to browse gets nothing
        assertNull(service.onGetRoot("com.example.other", 4711, null))

        // A second browser, separate from the app's own connection, plays the car's part.
        val car = MediaBrowserCompat(app, ComponentName(app, StreamingService::class.java), MediaBrowserCompat.ConnectionCallback(), null)
        car.connect()
        run.until { car.isConnected }
        val items = mutableListOf<MediaBrowserCompat.MediaItem>()
        car.subscribe(car.root, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) { items += children }
        })
        run.until { items.isNotEmpty() }
        // The root's children arrive in feed order: station, news, then episode.
        assertEquals(listOf("Sample Radio", "The news", "Episode 1: Hello"), items.map { it.description.title.toString() })

        val controls = MediaControllerCompat(app, car.sessionToken).transportControls
        // The content-type extra tells the service that the id names a podcast episode.
        controls.playFromMediaId("episode1", Bundle().apply { putString("de.obvolor.radioapplication.CONTENT_TYPE", "mediaPodcastEpisode") })
        run.waitFor("PodcastplayerActivity").until { "Episode 1: Hello" in run.texts() }
        // A search for "news" opens the news player.
        controls.playFromSearch("news", Bundle())
        run.waitFor("AudioNewsplayerActivity").until { "The news" in run.texts() }
    }
}
