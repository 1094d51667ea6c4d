/*
 * Checks the dependency graph without running any screen's lifecycle. Each activity, fragment or
 * service is created with its no-argument constructor and injected by the matching component taken
 * from RadioApplication. The injected factory must then create that screen's ViewModel. A second
 * test drives ContentAdapter the way RecyclerView does, one position at a time, to show that each
 * PageElement type gets its own view holder. AndroidHost.start runs before any component is
 * requested in both tests.
 */
package de.obvolor.radioapplication.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import de.obvolor.host.AndroidHost
import de.obvolor.radioapplication.features.RadioActivity
import de.obvolor.radioapplication.features.RadioApplication
import de.obvolor.radioapplication.features.RadioViewModel
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementFragment
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementViewModel
import de.obvolor.radioapplication.features.pages.content.ContentFragment
import de.obvolor.radioapplication.features.pages.content.ContentViewModel
import de.obvolor.radioapplication.features.pages.history.HistoryFragment
import de.obvolor.radioapplication.features.pages.history.HistoryViewModel
import de.obvolor.radioapplication.features.pages.home.HomeFragment
import de.obvolor.radioapplication.features.pages.home.HomeViewModel
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsFragment
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsViewModel
import de.obvolor.radioapplication.features.pages.onboarding.OnboardingFragment
import de.obvolor.radioapplication.features.pages.onboarding.OnboardingViewModel
import de.obvolor.radioapplication.features.pages.player.PlayerFragment
import de.obvolor.radioapplication.features.pages.player.PlayerViewModel
import de.obvolor.radioapplication.features.pages.settings.SettingsPageFragment
import de.obvolor.radioapplication.features.pages.settings.SettingsViewModel
import de.obvolor.radioapplication.features.pages.splash.SplashFragment
import de.obvolor.radioapplication.features.pages.splash.SplashViewModel
import de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsFragment
import de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsViewModel
import de.obvolor.radioapplication.features.pages.webview.WebViewFragment
import de.obvolor.radioapplication.features.pages.webview.WebViewModel
import de.obvolor.radioapplication.features.services.notifications.NotificationService
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendActivity
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendViewModel
import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenActivity
import de.obvolor.radioapplication.features.shortcuts.copyfcmtoken.CopyFCMTokenViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.features.pages.content.adapter.ContentAdapter
import de.obvolor.radioapplication.features.pages.content.viewholder.EpisodeViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.FooterViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.ImageViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.LinkViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.MediaViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.SliderViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The given DaggerAppComponent, with the factories and injectors written for it, wires every screen. */
@RunWith(RobolectricTestRunner::class)
class GraphTest {

    /**
     * One check per screen; the first component that cannot inject, or whose factory cannot build
     * the expected type, fails the whole test.
     */
    @Test
    fun everyScreenGetsTheFactoryOfItsViewModel() {
        val app = ApplicationProvider.getApplicationContext<RadioApplication>()
        // Must run before the components below are requested from the application.
        AndroidHost.start(app)
        // Passes only if create both returns without throwing and returns an instance of the
        // requested class.
        fun check(factory: ViewModelProvider.Factory, type: Class<out ViewModel>) = assertTrue(type.isInstance(factory.create(type)))

        // The activities are never created through Robolectric, so onCreate does not run; only the
        // fields the component injects take part.
        check(RadioActivity().also { app.getAgofComponent().inject(it) }.factory, RadioViewModel::class.java)
        check(ChooseBackendActivity().also { app.getSwitchBackendsComponent().inject(it) }.factory, ChooseBackendViewModel::class.java)
        check(CopyFCMTokenActivity().also { app.getCopyFCMTOkenComponent().inject(it) }.factory, CopyFCMTokenViewModel::class.java)
        check(SplashFragment().also { app.getSplashComponent().inject(it) }.factory, SplashViewModel::class.java)
        check(OnboardingFragment().also { app.getOnboardingComponent().inject(it) }.factory, OnboardingViewModel::class.java)
        check(UsercentricsFragment().also { app.getUsercentricComponent().inject(it) }.factory, UsercentricsViewModel::class.java)
        check(AdvertisementFragment().also { app.getAdvertisementComponent().inject(it) }.factory, AdvertisementViewModel::class.java)
        check(PlayerFragment().also { app.getPlayerComponent().inject(it) }.factory, PlayerViewModel::class.java)
        check(HomeFragment().also { app.getCatalogueComponent().inject(it) }.factory, HomeViewModel::class.java)
        // ContentFragment also needs an injected player, which is checked here besides its
        // factory.
        check(ContentFragment().also { app.getMediaComponent().inject(it); assertNotNull(it.player) }.factory, ContentViewModel::class.java)
        // This component and the news and web-view components take a String argument; a fixed
        // label is passed, since only the wiring is checked.
        check(HistoryFragment().also { app.getHistoryComponent("History").inject(it) }.factory, HistoryViewModel::class.java)
        check(SettingsPageFragment().also { app.getSettingsComponent().inject(it) }.factory, SettingsViewModel::class.java)
        check(NewsOptionsFragment().also { app.getNewsComponent("News").inject(it) }.factory, NewsOptionsViewModel::class.java)
        check(WebViewFragment().also { app.getWebViewComponent("Web").inject(it) }.factory, WebViewModel::class.java)
        // NotificationService has no ViewModel, so one injected use case stands in for its wiring.
        assertNotNull(NotificationService().also { app.appComponent.inject(it) }.setFCMTokenUseCase)
    }

    /**
     * Builds holders by hand in RecyclerView's order: view type for the position, then
     * onCreateViewHolder, then onBindViewHolder. Binding is included, so a holder that fails on
     * its element's data fails the test too.
     */
    @Test
    fun contentAdapterGivesEachElementTypeItsViewHolder() {
        val app = ApplicationProvider.getApplicationContext<RadioApplication>()
        AndroidHost.start(app)
        // The fragment is only injected, never attached; it provides the factory and player the
        // adapter needs.
        val fragment = ContentFragment().also { app.getMediaComponent().inject(it) }
        val adapter = ContentAdapter(fragment.factory.create(ContentViewModel::class.java), fragment.player)
        // Reused as the single item inside the Slider, so the slider binds a real media element.
        val station = PageElement.Media("1001", "Sample Radio live", "Hits all day", null)
        // One element of each type, in a fixed order, which the expected holder list below follows
        // position by position.
        adapter.setItems(listOf(
            station,
            PageElement.Slider("Podcasts", null, listOf(station), PageElement.ShapeType.SQUARED),
            PageElement.Episode("ms-3", "Breakfast guests", "Morning Show"),
            PageElement.ButtonLinkUrl("Website", PageElement.ColorTint.DARK, "https://www.sampleradio.example/", PageElement.LinkType.EXTERNAL),
            PageElement.Image("https://images.sampleradio.example/banner.png"),
            PageElement.Footer("Sample Radio")
        ))
        // The parent that onCreateViewHolder inflates each item view into.
        val parent = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        // Each holder is bound right after it is created, at the same position whose view type
        // chose it.
        val holders = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }
        // Compares classes in order; for example, position 1 must give SliderViewHolder, because
        // the Slider element is second in the list.
        assertEquals(listOf(MediaViewHolder::class, SliderViewHolder::class, EpisodeViewHolder::class, LinkViewHolder::class, ImageViewHolder::class, FooterViewHolder::class),
            holders.map { it::class })
    }
}
