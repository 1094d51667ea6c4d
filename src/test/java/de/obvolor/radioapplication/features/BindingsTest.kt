/*
 * Builds the app's data-binding and view-binding classes in Robolectric against real layouts and
 * checks what they show and what their clicks reach. Each test inflates a layout with the themed
 * inflater and hands it to a generated binding class whose view model has fake use cases behind
 * it. It then runs executePendingBindings and reads the bound views or the view model's events.
 * Clicks and LiveData values that pass through the main looper are only seen after that looper is
 * idled, and asynchronous loads are polled for up to five seconds.
 */
package de.obvolor.radioapplication.features

import android.app.Application
import android.support.v4.media.session.PlaybackStateCompat
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.jalriro.library.player.model.MediaType
import de.jalriro.library.player.model.PlayableItem
import de.obvolor.domain.usecases.choosebackend.GetAllBackendUrlsUseCase
import de.obvolor.domain.usecases.choosebackend.GetBackendIndexUseCase
import de.obvolor.domain.usecases.choosebackend.SetBackendIndexUseCase
import de.obvolor.domain.usecases.fcmtoken.GetFCMTokenUseCase
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ActivityChooseBackendsBindingImpl
import de.obvolor.radioapplication.databinding.ActivityCopyFcmTokenBindingImpl
import de.obvolor.radioapplication.databinding.DialogMultiSelectBindingImpl
import de.obvolor.radioapplication.databinding.FragmentCatalogueBindingImpl
import de.obvolor.radioapplication.features.pages.home.HomeViewModel
import de.obvolor.domain.model.Catalogue
import de.obvolor.domain.model.TabElement
import de.obvolor.domain.usecases.home.GetHomePagesUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import de.obvolor.radioapplication.utils.MultiSelectDialog
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendViewModel
import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenViewModel
import de.obvolor.radioapplication.databinding.ActivityMainBinding
import de.obvolor.radioapplication.databinding.FragmentWebViewBinding
import de.obvolor.radioapplication.features.pages.player.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bindings map the views of their layouts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {
    /**
     * Themed with AppTheme so the theme attributes the layouts refer to resolve; the tests that
     * build bindings by hand inflate through it, while the generated-class check uses an AppCompat
     * activity's inflater instead.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    @Test
    fun playerViewTurnsPlayIntoPauseOrStopAndShowsTheStreamTitle() {
        // Records each listener callback in order, so the assertion below also checks that no
        // other callback fired.
        val pressed = mutableListOf<String>()
        val view = PlayerView(inflater.context)
        view.setClickListener(object : PlayerView.PlayerViewListener {
            override fun playPressed() { pressed.add("play") }
            override fun stopPressed() { pressed.add("stop") }
            override fun pausePressed() { pressed.add("pause") }
            override fun timeMinusPressed() { pressed.add("minus") }
            override fun timePlusPressed() { pressed.add("plus") }
            override fun seekBarProgressChange(percent: Int) { pressed.add("seek $percent") }
            override fun coverPressed() { pressed.add("cover") }
        })
        // A playing state at position 0 with speed 1, fed to the view to turn its play button into
        // pause or stop.
        val playing = PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build()

        // With a podcast episode set and no playback state given yet, the first click is expected
        // to report play.
        view.setPlayableItem(PlayableItem("ms-3", "Breakfast guests", "Morning Show", 0, "https://x/ms-3.mp3", null, MediaType.TYPE_PODCAST_EPISODE))
        view.playPause.performClick()
        // After the playing state, the same button is expected to report pause for this episode.
        view.setAnimateTo(playing)
        view.playPause.performClick()
        // The test expects 25 on the seek bar, which is 50_000 as a percentage of 200_000, and
        // "0:50 / 3:20", the same two millisecond values in minutes and seconds.
        PlayerView.setPlaybackTime(view, 200_000, 50_000, 100_000)
        view.setPlayableItem(PlayableItem("1001", "Sample Radio live", "Hits", 0, "https://x/live.mp3", null, MediaType.TYPE_AUDIO_STREAM))
        // With a live audio stream item the playing button is expected to report stop instead of
        // pause, and the seek bar to be GONE.
        view.playPause.performClick()
        // One string of the form artist - title; the asserts expect it split at the dash into the
        // two text views.
        view.setTitleAndArtist("Band - Song")

        assertEquals(listOf("play", "pause", "stop"), pressed)
        assertEquals(25, view.seekBar.progress)
        assertEquals("0:50 / 3:20", view.time.text.toString())
        assertEquals(View.GONE, view.seekBar.visibility)
        assertEquals("Song", view.title.text.toString())
        assertEquals("Band", view.artist.text.toString())
    }

    @Test
    fun shortcutBindingsShowTheTokenAndAcceptTheBackend() {
        val tokenView = inflater.inflate(R.layout.activity_copy_fcm_token, null)
        // Builds the generated class directly on the inflated view, with no DataBindingComponent,
        // rather than through DataBindingUtil.
        val token = ActivityCopyFcmTokenBindingImpl(null, tokenView)
        val copy = CopyFCMTokenViewModel(object : GetFCMTokenUseCase { override fun execute() = "token-1" })
        token.viewModel = copy
        // Bound expressions only reach the views here; without this call the text view would still
        // be empty.
        token.executePendingBindings()
        val tokenText = (tokenView as ViewGroup).getChildAt(0) as TextView
        assertEquals("token-1", tokenText.text.toString())
        // A click on the root's second child is expected to emit a CopyFCMToken event carrying the
        // token shown.
        tokenView.getChildAt(1).performClick()
        // Drains the main looper so anything the click posted there reaches the LiveData before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CopyFCMTokenViewModel.Event.CopyFCMToken("token-1"), copy.events.value)

        // Written by the fake SetBackendIndexUseCase; it stays 0, the index the fake getter
        // reports, unless a store happens.
        var stored = 0
        val backendsView = inflater.inflate(R.layout.activity_choose_backends, null) as ViewGroup
        val backends = ActivityChooseBackendsBindingImpl(null, backendsView)
        val choose = ChooseBackendViewModel(
            object : GetAllBackendUrlsUseCase { override fun execute() = listOf("https://a/", "https://b/") },
            object : GetBackendIndexUseCase { override fun execute() = 0 },
            object : SetBackendIndexUseCase { override fun execute(index: Int) { stored = index } }
        )
        backends.viewModel = choose
        backends.executePendingBindings()
        assertSame(backendsView.findViewById<View>(R.id.listView), backends.listView)
        // Picks the second URL first; the click on the root's second child is then expected to
        // store index 1 and emit LaunchApp.
        choose.onItemClicked(1)
        backendsView.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, stored)
        assertEquals(ChooseBackendViewModel.Event.LaunchApp, choose.events.value)
    }

    @Test
    fun optionDialogBindingShowsTheOptionsAndAcceptsTheChosenOne() {
        val root = inflater.inflate(R.layout.dialog_multi_select, null) as ViewGroup
        val binding = DialogMultiSelectBindingImpl(null, root)
        // Same options, initial index and title as the binding variables set below.
        val dialog = MultiSelectDialog(inflater.context, listOf("Low", "Medium", "High"), 1, "Sound quality")
        binding.multiSelectDialog = dialog
        binding.options = listOf("Low", "Medium", "High")
        binding.selectedIndex = 1
        binding.title = "Sound quality"
        binding.executePendingBindings()
        assertEquals(listOf("Low", "Medium", "High"), listOf(binding.radio1, binding.radio2, binding.radio3).map { it.text.toString() })
        // selectedIndex is zero-based, so 1 checks the second radio button.
        assertEquals(true, binding.radio2.isChecked)

        // Choosing the third radio button and then clicking the second child of the root's third
        // child is expected to leave index 2 as the dialog's selected option.
        binding.radio3.performClick()
        (root.getChildAt(2) as ViewGroup).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, dialog.getOptionSelected().value)
    }

    @Test
    fun homeBindingShowsTheFirstTabsTitle() {
        // Two tabs; the toolbar is expected to show the first one's title, Discover, not Settings.
        val tabs = listOf(TabElement(TabElement.Companion.PageType.LIST, "Discover", 1, null),
            TabElement(TabElement.Companion.PageType.SETTINGS, "Settings", 3, null))
        val home = HomeViewModel(
            object : GetHomePagesUseCase { override suspend fun execute() = Catalogue(null, tabs) },
            object : LogEventUseCase { override fun execute(eventName: String, bundle: android.os.Bundle) = Unit }
        )
        val root = inflater.inflate(R.layout.fragment_catalogue, null)
        val binding = FragmentCatalogueBindingImpl(null, root)
        val owner = object : LifecycleOwner {
            // A RESUMED lifecycle keeps the binding's LiveData observers active, so values the
            // view model publishes reach the views.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        binding.lifecycleOwner = owner
        binding.viewModel = home
        // The catalogue comes from a suspend use case, so the title appears only later; the loop
        // idles the main looper, re-runs the bindings and sleeps until the title is non-empty or
        // five seconds pass.
        val deadline = System.currentTimeMillis() + 5000
        while (binding.toolbarTitle.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            binding.executePendingBindings()
            Thread.sleep(10)
        }
        assertEquals("Discover", binding.toolbarTitle.text.toString())
        assertSame(root.findViewById<View>(R.id.bottomNavigationView), binding.bottomNavigationView)
    }

    @Test
    fun everyDataBindingLayoutInflatesToItsBinding() {
        // as the app inflates them: under an AppCompat activity, which turns TextViews into AppCompat ones
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).get().apply { setTheme(R.style.AppTheme) }
        activity.delegate.installViewFactory()
        // Only a parent for layout parameters; attachToRoot is false below, so the inflated views
        // are never added to it.
        val parent = android.widget.FrameLayout(activity)
        // Turns a layout name into its generated class name, e.g. activity_main gives Activity +
        // Main + BindingImpl = ActivityMainBindingImpl.
        fun bindingName(layout: String) = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
        // Keeps only the layouts whose BindingImpl class exists, so layouts with view binding
        // alone are left out.
        val layouts = R.layout::class.java.fields.map { it.name }
            .filter { runCatching { Class.forName("de.obvolor.radioapplication.databinding." + bindingName(it)) }.isSuccess }
        // Pins the number of data-binding layouts; adding or removing one means changing this
        // count.
        assertEquals(32, layouts.size)
        layouts.forEach { layout ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, R.layout::class.java.getField(layout).getInt(null), parent, false)
            assertEquals(bindingName(layout), binding.javaClass.simpleName)
        }
    }

    @Test
    fun viewBindingsMapTheirViews() {
        val main = ActivityMainBinding.inflate(inflater)
        // Each generated field is expected to be the very view object the layout holds under that
        // id.
        assertSame(main.root.findViewById<View>(R.id.hostFragment), main.hostFragment)

        val web = FragmentWebViewBinding.inflate(inflater)
        assertSame(web.root.findViewById<View>(R.id.webView), web.webView)
        assertSame(web.toolbar.findViewById<View>(R.id.toolbarTitle), web.toolbarTitle)
    }
}
