/*
 * Robolectric tests drive DmhPlayerImpl against a StreamingService created in the test, with
 * BackendStub serving the media URLs. setUp creates the service and hands its binder to the shadow
 * application before the player connects, so the browser's bind reaches that instance. Each test
 * issues player commands and then polls the player's LiveData through waitFor, which also advances
 * the main looper.
 */
package de.jalriro.library.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import de.jalriro.library.player.model.MediaType
import de.jalriro.library.player.model.PlayableItem
import de.obvolor.host.AndroidHost
import de.obvolor.host.MediaSessionShadows
import de.obvolor.stubs.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [MediaSessionShadows.Session::class, MediaSessionShadows.Controller::class, MediaSessionShadows.Controls::class])
class PlayerTest {
    private lateinit var stub: BackendStub
    private lateinit var service: ServiceController<StreamingService>
    private lateinit var player: DmhPlayer

    private val episode = PlayableItem("ms-3", "Breakfast guests", "Morning Show", 0, "https://stream.sampleradio.example/ms-3.mp3", null, MediaType.TYPE_PODCAST_EPISODE)
    private val station = PlayableItem("1001", "Sample Radio live", "Hits all day", 0, "https://stream.sampleradio.example/station1-medium.mp3", null, MediaType.TYPE_AUDIO_STREAM)

    @Before
    fun setUp() {
        // The stub's files are resolved from the working directory, the project root when the
        // tests run.
        stub = BackendStub.start(Paths.get(System.getProperty("user.dir")))
        AndroidHost.addMp3Decoder()
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.initializeApp(app)
        service = Robolectric.buildService(StreamingService::class.java).create()
        // Robolectric answers bindService for this component with the created service's binder.
        // This has to happen before player.connect.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, StreamingService::class.java),
            service.get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        player = DmhPlayerImpl(app)
        // Mapped LiveData only compute while observed, so without an observer isPlaying would stay
        // null.
        player.info.isPlaying.observeForever { }
        player.connect()
    }

    @After
    fun tearDown() {
        stub.stop()
        // The player disconnects while the service still exists, and the service is destroyed
        // last.
        player.disconnect()
        service.destroy()
    }

    @Test
    fun playsPausesSkipsAndReportsPositionAndStreamTitle() {
        // Kept observed for the same reason, since its switchMap is otherwise inactive.
        val episodePlaying = player.getMedia("ms-3").isPlaying.apply { observeForever { } }
        player.playlist.set(listOf(episode, station))
        player.play()
        waitFor { player.info.isPlaying.value == true && episodePlaying.value == true }
        assertEquals("ms-3", player.info.playableItem.value?.id)
        // waitFor hands back the list once it holds both ids, so the comparison sees the playlist
        // after the service reported it.
        assertEquals(listOf("ms-3", "1001"), waitFor { player.playlist.ids.value?.takeIf { it.size == 2 } })

        player.pause()
        waitFor { player.info.playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED && episodePlaying.value == false }
        // A Long argument selects the seekTo overload, not the percent one.
        player.setPosition(3000L)
        waitFor { player.info.playbackState.value?.position == 3000L }

        player.setIndex(1)
        player.play()
        waitFor { player.info.playableItem.value?.id == "1001" && player.info.isPlaying.value == true }
        assertEquals("Sample Radio - Morning hits", waitFor { player.info.icyMetadataTitle.value })
    }

    @Test
    fun sleepTimerStopsPlaybackWhenItRunsOut() {
        player.playlist.set(episode)
        player.play()
        waitFor { player.info.isPlaying.value == true }
        player.sleepTime.start(1500)
        waitFor { player.sleepTime.isActive.value == true }
        // 1500 ms of device time pass after about 75 rounds of waitFor's 20 ms idling.
        waitFor { player.sleepTime.isActive.value == false && player.info.isPlaying.value == false }
    }

    @Test
    fun mediaButtonsReachThePlayer() {
        player.playlist.set(episode)
        player.play()
        waitFor { player.info.isPlaying.value == true }
        // startCommand delivers the media-button intent to the service's onStartCommand, as a
        // headset press would.
        service.withIntent(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)))
            .startCommand(0, 1)
        waitFor { player.info.playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED }
    }

    /**
     * Returns the first result that is neither null nor false, so a Boolean condition yields true
     * and any other condition yields its value.
     */
    private fun <T> waitFor(condition: () -> T?): T {
        // The deadline is real time. Each round idles 20 ms of device time and sleeps 20 ms, so at
        // most about 250 rounds, roughly 5 s of device time, before failing.
        val deadline = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < deadline) {
            // the device's clock goes on as the test waits
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            condition()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        // The message carries the last playback state and item, which shows where playback stood.
        throw AssertionError("condition not met in time: ${player.info.playbackState.value} ${player.info.playableItem.value}")
    }
}
