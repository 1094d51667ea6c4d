/*
 * Tests the app's first start. The first test launches through AppRun until onboarding is reached
 * and checks, in order, which backend paths were fetched. The second test builds RadioActivity
 * directly three times, setting a different Play services result on PlayServicesShadow before each
 * build, and checks the screen each build shows. A BackendStub is started from the working
 * directory before each test and stopped after it.
 */
package de.obvolor.radioapplication.app

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import de.obvolor.host.AndroidHost
import de.obvolor.host.AppRun
import de.obvolor.host.PlayServicesShadow
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.features.RadioActivity
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.stubs.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.google.android.gms.common.ConnectionResult
import java.nio.file.Paths

/**
 * The start, as Android runs it: the launcher activity for a first-time user, through the splash
 * to the first screen. Each screen reached is written to target/start as a PNG, and its visible
 * texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * Fresh per test, started in setUp and stopped in tearDown.
     */
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        stub = BackendStub.start(Paths.get(System.getProperty("user.dir")))
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun firstStartGoesFromTheLauncherToOnboarding() {
        AppRun.launch().waitFor("OnboardingFragment")
        // Keeps only the part of each recorded request after its first space, so the comparison is
        // on paths alone and also fixes the order of the three fetches.
        assertEquals(listOf("/services/api/app/sampleradio/", "/morning-show.xml", "/music-talk.xml"), stub.requests.map { it.substringAfter(' ') })
    }

    @Test
    fun playServicesCheckStartsOffersAnUpdateOrWarns() {
        // The activities here are built directly rather than through AppRun, so the host is
        // started by hand first.
        AndroidHost.start(ApplicationProvider.getApplicationContext<RadioApplication>())
        // Sets the shadow's static result before the build, because the check runs during setup().
        fun start(result: Int): RadioActivity {
            PlayServicesShadow.result = result
            return Robolectric.buildActivity(RadioActivity::class.java).setup().get()
        }
        val started = start(ConnectionResult.SUCCESS)
        assertEquals("SplashFragment", started.supportFragmentManager.findFragmentById(R.id.hostFragment)?.javaClass?.simpleName)

        // An outdated Play services version shows a dialog and puts no fragment into hostFragment.
        val outdated = start(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertNull(outdated.supportFragmentManager.findFragmentById(R.id.hostFragment))

        val missing = start(ConnectionResult.INTERNAL_ERROR)
        // Drains the main looper so the snackbar that is posted for the missing-services case is
        // attached before it is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        val warning = started.getString(R.string.no_google_play_services_warning)
        assertEquals(warning, missing.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        // Restores the default, because the value lives in a companion object and so outlasts this
        // test.
        PlayServicesShadow.result = ConnectionResult.SUCCESS
    }
}
