package de.obvolor.radioapplication.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import de.obvolor.host.AndroidHost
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
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start, as Android runs it: the launcher activity for a first-time user, through the splash
 * to the first screen. Each screen reached is written to target/start as a PNG, and its visible
 * texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        stub = BackendStub.start(Paths.get(System.getProperty("user.dir")))
        AndroidHost.start(ApplicationProvider.getApplicationContext<RadioApplication>())
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun firstStartGoesFromTheLauncherToOnboarding() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(ApplicationProvider.getApplicationContext(), RadioActivity::class.java)
        val activity = Robolectric.buildActivity(RadioActivity::class.java, launch).setup().get()
        val seen = mutableListOf<String>()
        for (step in 0 until 300) {
            val name = activity.supportFragmentManager.findFragmentById(R.id.hostFragment)?.javaClass?.simpleName
            if (name != null && name !in seen) {
                seen += name
                record(seen.size, name, activity.window.decorView)
            }
            if (name != null && name != "SplashFragment") break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("OnboardingFragment", seen.last())
        assertEquals(listOf("/services/api/app/sampleradio/", "/morning-show.xml", "/music-talk.xml"), stub.requests.map { it.substringAfter(' ') })
    }

    @Test
    fun playServicesCheckStartsOffersAnUpdateOrWarns() {
        fun start(result: Int): RadioActivity {
            PlayServicesShadow.result = result
            return Robolectric.buildActivity(RadioActivity::class.java).setup().get()
        }
        val started = start(ConnectionResult.SUCCESS)
        assertEquals("SplashFragment", started.supportFragmentManager.findFragmentById(R.id.hostFragment)?.javaClass?.simpleName)

        val outdated = start(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertNull(outdated.supportFragmentManager.findFragmentById(R.id.hostFragment))

        val missing = start(ConnectionResult.INTERNAL_ERROR)
        shadowOf(Looper.getMainLooper()).idle()
        val warning = started.getString(R.string.no_google_play_services_warning)
        assertEquals(warning, missing.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        PlayServicesShadow.result = ConnectionResult.SUCCESS
    }

    private fun record(index: Int, name: String, root: View) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/$index-$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$name (${file.path}): " + texts(root).joinToString(" | "))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().replace("\n", " ")).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
