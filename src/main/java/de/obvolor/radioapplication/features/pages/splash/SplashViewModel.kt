/*
 * fetchData runs every step in one coroutine on the IO dispatcher: fetch, count, then pick the
 * event. The first throw skips the remaining steps and posts Error instead. It runs from init and
 * again on each outside call, and every run counts another start.
 */
package de.obvolor.radioapplication.features.pages.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.usecases.FetchDataUseCase
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase
import de.obvolor.domain.usecases.advertisement.IncrementAdvertisementPageShownCounterUseCase
import de.obvolor.domain.usecases.onboarding.ShouldOnboardingBeShownUseCase
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the content at each start, counts the start for the advertisement, then names the
 * first screen: the onboarding, the consent, the advertisement or the player, in that order.
 */
class SplashViewModel(
    private val fetchDataUseCase: FetchDataUseCase,
    private val arePermissionsSetUseCase: ArePermissionsSetUseCase,
    private val shouldOnboardingBeShownUseCase: ShouldOnboardingBeShownUseCase,
    private val shouldAdvertisementBeShownUseCase: GetShouldAdvertisementBeShownUseCase,
    private val incrementAdvertisementPageShownCounterUseCase: IncrementAdvertisementPageShownCounterUseCase
) : ViewModel() {

    sealed class Event {
        object NavigateToOnboarding : Event()
        object NavigateToAdvertisement : Event()
        object AskPermissions : Event()
        object NavigateToPlayer : Event()
        data class Error(val e: Throwable) : Event()
    }

    val events = SingleLiveEvent<Event>()

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                fetchDataUseCase.execute()
                // Counting comes before the advertisement check, so that check already sees this
                // start.
                incrementAdvertisementPageShownCounterUseCase.execute()
                // The first true branch wins; for example, a user who needs onboarding and has no
                // permissions set goes to onboarding.
                when {
                    shouldOnboardingBeShownUseCase.execute() -> Event.NavigateToOnboarding
                    !arePermissionsSetUseCase.execute() -> Event.AskPermissions
                    shouldAdvertisementBeShownUseCase.execute() -> Event.NavigateToAdvertisement
                    else -> Event.NavigateToPlayer
                }
            }.onSuccess {
                // Uses postValue because this coroutine runs off the main thread.
                events.postValue(it)
            }.onFailure {
                // The page gets the Error event only if throwOrRecord returns.
                Extensions.throwOrRecord(it)
                events.postValue(Event.Error(it))
            }
        }
    }
}
