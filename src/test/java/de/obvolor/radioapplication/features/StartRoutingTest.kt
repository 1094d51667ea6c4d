/*
 * Checks the routing of SplashViewModel and OnboardingViewModel by giving them fake use cases
 * whose answers each test sets through Answers, then waiting for the next event they publish. Each
 * case builds a fresh view model, so its events start from that view model's initial value. The
 * expected events fix a priority: onboarding before the permission question, that before the
 * advertisement, and the player last. A failing fetch gives Error before any of them.
 */
package de.obvolor.radioapplication.features

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.domain.usecases.FetchDataUseCase
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase
import de.obvolor.domain.usecases.advertisement.IncrementAdvertisementPageShownCounterUseCase
import de.obvolor.domain.usecases.onboarding.FetchOnboardingPageUseCase
import de.obvolor.domain.usecases.onboarding.SetOnboardingAsShownUseCase
import de.obvolor.domain.usecases.onboarding.ShouldOnboardingBeShownUseCase
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCase
import de.obvolor.radioapplication.features.pages.onboarding.OnboardingViewModel
import de.obvolor.radioapplication.features.pages.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Where the start goes, from the use cases' answers: the onboarding, the consent, the
 * advertisement or the player; a failed fetch is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartRoutingTest {

    @Before
    fun initFirebase() {
        // Runs before each test so that a default FirebaseApp exists in the Robolectric
        // application.
        FirebaseApp.initializeApp(ApplicationProvider.getApplicationContext())
    }

    /**
     * One set of answers and the fakes that give them; the fakes read the vars at call time and
     * record their calls in counted and onboardingShown.
     */
    private class Answers(
        var onboarding: Boolean = false,
        var permissionsSet: Boolean = true,
        var advertisement: Boolean = false,
        var fetchFails: Boolean = false
    ) {
        var counted = 0
        var onboardingShown = false
        val fetch = object : FetchDataUseCase {
            // A failed fetch surfaces as an IOException thrown from the suspend call.
            override suspend fun execute() { if (fetchFails) throw java.io.IOException("server down") }
        }
        val permissions = object : ArePermissionsSetUseCase { override suspend fun execute() = permissionsSet }
        val shouldOnboarding = object : ShouldOnboardingBeShownUseCase { override fun execute() = onboarding }
        val shouldAdvertisement = object : GetShouldAdvertisementBeShownUseCase { override fun execute() = advertisement }
        val count = object : IncrementAdvertisementPageShownCounterUseCase { override fun execute() { counted++ } }
        val page = object : FetchOnboardingPageUseCase {
            override fun execute() = listOf(OnboardingPageElement.Title("Welcome"), OnboardingPageElement.Bulletpoint("Live"))
        }
        val setShown = object : SetOnboardingAsShownUseCase { override fun execute() { onboardingShown = true } }

        fun splash() = SplashViewModel(fetch, permissions, shouldOnboarding, shouldAdvertisement, count)
        fun onboardingScreen() = OnboardingViewModel(page, setShown, permissions, shouldAdvertisement)
    }

    @Test
    fun splashGoesToEachDestinationAndReportsAFailedFetch() {
        // Every routing answer is set at once: onboarding is expected to win, and the
        // advertisement counter is still expected to be incremented once.
        val first = Answers(onboarding = true, permissionsSet = false, advertisement = true)
        assertEquals(SplashViewModel.Event.NavigateToOnboarding, first.splash().events.await())
        assertEquals(1, first.counted)
        assertEquals(SplashViewModel.Event.AskPermissions, Answers(permissionsSet = false, advertisement = true).splash().events.await())
        assertEquals(SplashViewModel.Event.NavigateToAdvertisement, Answers(advertisement = true).splash().events.await())
        assertEquals(SplashViewModel.Event.NavigateToPlayer, Answers().splash().events.await())
        val failed = Answers(fetchFails = true, onboarding = true)
        assertTrue(failed.splash().events.await() is SplashViewModel.Event.Error)
        // With a failing fetch the counter is expected to stay at 0.
        assertEquals(0, failed.counted)
    }

    @Test
    fun onboardingShowsItsPageAndContinuesToEachDestination() {
        val answers = Answers(permissionsSet = false)
        val onboarding = answers.onboardingScreen()
        assertEquals(2, onboarding.items.value?.size)
        // Before any click the event is expected to be ShowDefaultBtnValue, with both page
        // elements as items.
        assertEquals(OnboardingViewModel.Event.ShowDefaultBtnValue, onboarding.events.value)

        onboarding.onContinueClicked()
        assertEquals(OnboardingViewModel.Event.AskPermissions, onboarding.events.await())
        // Continuing is expected to mark the onboarding as shown as well as ask for the
        // permissions.
        assertTrue(answers.onboardingShown)
        assertEquals(OnboardingViewModel.Event.NavigateToAdvertisement,
            Answers(advertisement = true).onboardingScreen().apply { onContinueClicked() }.events.await())
        assertEquals(OnboardingViewModel.Event.NavigateToPlayer,
            Answers().onboardingScreen().apply { onContinueClicked() }.events.await())
    }

    /**
     * Idles the main looper every 10 ms until the value is non-null and differs from the one at
     * the call, then returns it; after five seconds it returns whatever is there, so an event
     * equal to the initial value is only seen after the full wait.
     */
    private fun <T> LiveData<T>.await(): T? {
        val initial = value
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null && value != initial) return value
            Thread.sleep(10)
        }
        return value
    }
}
