package de.obvolor.radioapplication.app

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.usercentrics.sdk.Usercentrics
import de.obvolor.host.AppRun
import de.obvolor.host.MediaSessionShadows
import de.obvolor.host.PlayServicesShadow
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.features.RadioActivity
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.services.notifications.NotificationService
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
import java.nio.file.Paths

/** The program's jobs, each from the app's own start, as its user does them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class, MediaSessionShadows.Session::class, MediaSessionShadows.Controller::class, MediaSessionShadows.Controls::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JobsTest {
    private lateinit var stub: BackendStub
    private val app get() = ApplicationProvider.getApplicationContext<RadioApplication>()

    @Before
    fun setUp() {
        stub = BackendStub.start(Paths.get(System.getProperty("user.dir")))
    }

    @After
    fun tearDown() = stub.stop()

    private fun screen(run: AppRun) = run.screen()?.javaClass?.simpleName

    /** Onboarding, consent and advertisement, as a first-time user passes them, to the player. */
    private fun toPlayer(): AppRun {
        val run = AppRun.launch().waitFor("OnboardingFragment")
        run.tap("Continue").waitFor("UsercentricsFragment")
        run.tap("Accept all").waitFor("AdvertisementFragment")
        return run.tap("Take part").waitFor("PlayerFragment")
    }

    @Test
    fun startShowsAnErrorWhileTheServerIsDownAndGoesOnOnRetry() {
        stub.stop()
        val run = AppRun.launch()
        run.until { "Loading failed. Try again." in run.texts() }
        stub = BackendStub.start(Paths.get(System.getProperty("user.dir")))
        run.tap("Loading failed. Try again.").waitFor("OnboardingFragment")
    }

    @Test
    fun onboardingShowsItsPagesAndContinuesToTheConsent() {
        val run = AppRun.launch().waitFor("OnboardingFragment")
        assertTrue(run.texts().containsAll(listOf("Welcome to Sample Radio", "Listen to our stations live")))
        run.tap("Continue").waitFor("UsercentricsFragment")
    }

    @Test
    fun consentIsStoredAndNotAskedAgain() {
        val run = AppRun.launch().waitFor("OnboardingFragment")
        run.tap("Continue").waitFor("UsercentricsFragment")
        run.tap("Deny all").waitFor("AdvertisementFragment")
        val consents = Usercentrics.getInstance().getConsents()
        assertEquals(4, consents.size)
        assertTrue(consents.none { it.status })
        val again = AppRun(Robolectric.buildActivity(RadioActivity::class.java).setup().get())
        again.until { screen(again) in listOf("AdvertisementFragment", "PlayerFragment") }
    }

    @Test
    fun advertisementOpensItsLinkAndGoesToThePlayer() {
        val run = AppRun.launch().waitFor("OnboardingFragment")
        run.tap("Continue").waitFor("UsercentricsFragment")
        run.tap("Accept all").waitFor("AdvertisementFragment")
        assertTrue("Win concert tickets" in run.texts())
        run.tap("Take part").waitFor("PlayerFragment")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.startsWith("https://www.sampleradio.example/"))
        assertTrue(stub.requests.any { it.contains("/log/page") && it.contains("Win-concert-tickets") })
    }

    @Test
    fun playerPlaysWhatTheContentPageStartsAndPausesIt() {
        val run = toPlayer()
        run.tap("Menu").waitFor("ContentFragment")
        run.tap("Sample Radio").waitFor("PlayerFragment")
        run.until { "Stop" in run.texts() }
        assertTrue("Sample Radio" in run.texts())
        run.tap("Stop").until { "Play" in run.texts() }
    }
}
