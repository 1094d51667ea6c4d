package de.obvolor.radioapplication.app

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.features.RadioActivity
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.host.AndroidHost
import de.obvolor.host.PlayServicesShadow
import org.robolectric.annotation.Config
import de.obvolor.stubs.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesShadow::class])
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
        val screen = waitFor { activity.supportFragmentManager.findFragmentById(R.id.hostFragment)?.takeIf { it.javaClass.simpleName != "SplashFragment" } }
        assertEquals("OnboardingFragment", screen?.javaClass?.simpleName)
    }

    private fun <T> waitFor(get: () -> T?): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
