package de.obvolor.radioapplication.earlier

import de.obvolor.host.AppRun
import de.obvolor.host.EarlierRunner
import de.obvolor.host.FrescoShadows
import de.obvolor.host.MediaSessionShadows
import de.obvolor.host.PlayServicesShadow
import de.obvolor.stubs.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Paths

/**
 * The earlier program's start, as Android runs it: its application, then its launcher activity for
 * a first-time user, through the splash and the content sync to the player of the content's
 * default item. Each screen reached is written to target/start as a PNG (earlier-*), and its
 * visible texts are printed.
 */
@RunWith(EarlierRunner::class)
@Config(shadows = [PlayServicesShadow::class, MediaSessionShadows.Session::class, MediaSessionShadows.Controller::class, MediaSessionShadows.Controls::class,
    FrescoShadows.Config::class, FrescoShadows.Experiments::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EarlierStartTest {
    private lateinit var stub: BackendStub

    @Before
    fun setUp() {
        // The stub serves the content under the working directory, so the test must run from the
        // project's root.
        stub = BackendStub.start(Paths.get(System.getProperty("user.dir")))
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun firstStartGoesFromTheSplashToThePlayerOfTheDefaultItem() {
        val run = AppRun.launchEarlier()
        run.waitFor("RadioplayerActivity").until { "Sample Radio" in run.texts() }
        // The stub records each request as host, a space, then path and query.
        val sync = "cdn.contentful.com /spaces/YOUR_SPACE_ID/environments/master/"
        // Only the first three requests are checked, in this order: locales, content types, then
        // the initial sync.
        assertEquals(listOf(sync + "locales", sync + "content_types", sync + "sync?initial=true"), stub.requests.take(3))
    }
}
