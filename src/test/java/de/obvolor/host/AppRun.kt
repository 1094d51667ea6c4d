/*
 * Drives a Robolectric app run the way a user would. launch and launchEarlier each build their
 * first activity through setup(). Everything else rests on until, whose loop follows started
 * activities and services when asked, records the screen, tests the condition, advances the main
 * looper and sleeps; tap waits for its target the same way. Texts, taps and colours all come from
 * root(), walked depth first with hidden views skipped. activity is replaced whenever followStarts
 * builds a newly started one, so later calls act on the newest screen.
 */
package de.obvolor.host

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.contentful.vault.Vault
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.activities.SplashActivity
import de.obvolor.radioapplication.features.RadioActivity
import de.obvolor.radioapplication.features.RadioApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Runs the app as its user does: launched from the launcher, then screens waited for, texts read
 * and views tapped; each new screen is written to target/start as a PNG with its texts printed.
 * The earlier program's screens are activities: a run of it follows the activities and services
 * that it starts, as Android would start them.
 */
class AppRun(activity: FragmentActivity, private val followsStarts: Boolean = false) {
    var activity = activity
        private set
    /**
     * Names of screens already written out, so each screen is recorded once per run.
     */
    private val seen = mutableListOf<String>()

    companion object {
        fun launch(): AppRun {
            val app = ApplicationProvider.getApplicationContext<RadioApplication>()
            AndroidHost.start(app)
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, RadioActivity::class.java)
            // setup() takes the activity through create, start, resume and visible before AppRun
            // receives it.
            return AppRun(Robolectric.buildActivity(RadioActivity::class.java, intent).setup().get())
        }

        /**
         * The earlier program as a new process starts it (its singletons and databases fresh), from
         * its launcher with these extras.
         */
        fun launchEarlier(extras: Bundle = Bundle()): AppRun {
            val app = ApplicationProvider.getApplicationContext<Application>()
            listOf("PlayerManager", "CarPlaylistProvider", "network.VolleyQueue", "models.content_models.ContentModel",
                "models.other_models.TemporarySavedValuesModel", "models.other_models.GoogleMediaRetriever", "models.ContentUpdater",
                "sleep.SleepTimer", "utils.RatingDialog", "players.PlaybackManager").forEach {
                // Each listed class's static mInstance is set to null by reflection, so no
                // instance left by a previous test remains there. The Vault's cached database
                // helpers are cleared below for the same reason.
                Class.forName("de.obvolor.radioapplication.$it").getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
            }
            (Vault::class.java.getDeclaredField("SQLITE_HELPERS").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            // the local broadcasts too: an earlier run's services stay registered there otherwise
            LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
            AndroidHost.start(app)
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java).putExtras(extras)
            // followsStarts = true makes until build the activities and services this run starts.
            return AppRun(Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get(), followsStarts = true)
        }
    }

    /** The screen on top: the host's fragment, or the fragment shown inside it, or the earlier program's page. */
    fun screen(): Fragment? {
        // Starts from hostFragment, or else container; with neither, the screen is null.
        var top = activity.supportFragmentManager.findFragmentById(R.id.hostFragment)
            ?: activity.supportFragmentManager.findFragmentById(R.id.container) ?: return null
        // Then descends through child fragment managers, each time to the last visible fragment
        // that has a view, and returns the fragment where none is found. A host showing a child
        // that shows a grandchild gives the grandchild.
        while (true) top = top.childFragmentManager.fragments.lastOrNull { it.isVisible && it.view != null } ?: return top
    }

    /** The screen's name: its fragment's, else its activity's. */
    fun screenName(): String = screen()?.javaClass?.simpleName ?: activity.javaClass.simpleName

    /** The app's own activities and services that were started since, started as Android starts them. */
    private fun followStarts() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        while (true) {
            // Peeks before consuming, so the loop stops at the first started activity of another
            // package (a view intent has no component). It leaves that intent, and anything queued
            // behind it, for the test to read with nextStartedActivity.
            val next = shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.packageName == app.packageName } ?: break
            shadowOf(app).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<FragmentActivity>, next).setup().get()
        }
        while (true) {
            val next = shadowOf(app).nextStartedService ?: break
            // A service that AndroidHost already holds gets the start command itself, so the
            // running instance sees it; otherwise a new one is built and created. Every start uses
            // flags 0 and start id 1.
            val service = AndroidHost.services[next.component!!.className]
            @Suppress("UNCHECKED_CAST")
            if (service != null) service.onStartCommand(next, 0, 1)
            else Robolectric.buildService(Class.forName(next.component!!.className) as Class<Service>, next).create().startCommand(0, 1)
        }
    }

    fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits until [done] holds (up to a minute), recording each screen on the way. */
    fun until(done: () -> Boolean): AppRun {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            if (followsStarts) followStarts()
            record(screenName())
            if (done()) return this
            idle()
            // the player, network and database run on threads of their own, in real time
            Thread.sleep(20)
        }
        throw AssertionError("not reached; on ${screenName()}: ${texts()}")
    }

    /**
     * Also requires text, so a blank screen still being built does not count.
     */
    fun waitFor(screen: String) = until { screenName() == screen && texts().isNotEmpty() }

    /**
     * A showing dialog covers the window, so lookups then search only the dialog.
     */
    fun root(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    fun texts(view: View = root()): List<String> = when {
        !view.isShown -> emptyList()
        // Line breaks become spaces and blank texts are dropped, so a wrapped label matches as one
        // string.
        view is TextView -> listOf(view.text.toString().replace("\n", " ").trim()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view with this text (or content description), or its clickable parent. */
    fun tap(text: String): AppRun {
        until { find(root(), text) != null }
        var view: View? = find(root(), text)
        // Walks up from the found view to the first clickable ancestor.
        while (view != null && !view.isClickable) {
            val list = view.parent as? android.widget.AdapterView<*>
            if (list != null) {
                // Rows of an AdapterView, such as a dialog's item list, are clicked through the
                // list at their position.
                list.performItemClick(view, list.getPositionForView(view), 0)
                idle()
                return this
            }
            view = view.parent as? View
        }
        checkNotNull(view) { "nothing to tap for $text" }.performClick()
        idle()
        return this
    }

    /** Taps the view with this id (a tab, a toolbar icon). */
    fun tap(id: Int): AppRun {
        until { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id)!!.performClick()
        idle()
        return this
    }

    /** The shown view with this text (or content description). */
    fun view(text: String): View? = find(root(), text)

    /** The colours drawn at the centres of the shown images. */
    fun imageColours(view: View = root(), drawn: Bitmap = draw()): Set<Int> = when {
        !view.isShown -> emptySet()
        view is android.widget.ImageView -> {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // Samples the centre in window coordinates: a 40×40 view at (100, 200) is read at
            // (120, 220), and a centre outside the drawn bitmap yields nothing.
            val (x, y) = at[0] + view.width / 2 to at[1] + view.height / 2
            if (x in 0 until drawn.width && y in 0 until drawn.height) setOf(drawn.getPixel(x, y)) else emptySet()
        }
        // The top call draws the bitmap once and passes it down to every child.
        view is ViewGroup -> (0 until view.childCount).flatMap { imageColours(view.getChildAt(it), drawn) }.toSet()
        else -> emptySet()
    }

    /**
     * Whether the text of this shown view can be read: its colour against the colour that fills
     * most of its area as drawn (WCAG contrast of at least 3).
     */
    fun readable(text: String): Boolean {
        until { view(text) != null }
        val view = checkNotNull(view(text) as? TextView) { "no text $text" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val drawn = draw()
        // The background is the colour drawn at the most pixels inside the view's rectangle, text
        // pixels included.
        val background = (0 until view.width).flatMap { x -> (0 until view.height).map { y -> drawn.getPixel(at[0] + x, at[1] + y) } }
            .groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
        fun luminance(c: Int) = android.graphics.Color.luminance(c) + 0.05
        // Each relative luminance gets 0.05 added, and the larger is divided by the smaller: white
        // text on black gives 1.05 / 0.05 = 21.
        val (light, dark) = listOf(luminance(view.currentTextColor), luminance(background)).sortedDescending()
        return light / dark >= 3
    }

    private fun draw(root: View = root()): Bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        // TextView text matches ignoring case, content descriptions only exactly; the first match
        // in depth-first order wins.
        view is TextView && view.text.toString().equals(text, ignoreCase = true) -> view
        view.contentDescription?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun record(name: String) {
        // A screen without text is not marked as seen, so it is recorded later, once it shows
        // text.
        if (name in seen || texts().isEmpty()) return
        seen += name
        val bitmap = draw(activity.window.decorView)
        // The name counts screens in the order seen: the third new screen of a followsStarts run
        // becomes earlier-3-<name>.png.
        val file = File("target/start/${if (followsStarts) "earlier-" else ""}${seen.size}-$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$name (${file.path}): " + texts().joinToString(" | "))
    }
}
