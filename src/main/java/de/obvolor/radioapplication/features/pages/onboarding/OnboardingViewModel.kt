/*
 * Feeds the onboarding screen through two streams: items holds the fetched page elements, and
 * events carries one-shot navigation and button signals. The page is fetched synchronously during
 * construction. onContinueClicked chooses the next screen inside viewModelScope.
 */
package de.obvolor.radioapplication.features.pages.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase
import de.obvolor.domain.usecases.onboarding.FetchOnboardingPageUseCase
import de.obvolor.domain.usecases.onboarding.SetOnboardingAsShownUseCase
import de.obvolor.domain.usecases.permissions.ArePermissionsSetUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Shows the onboarding page; continuing marks it shown and goes on to the consent (while none is
 * stored), the advertisement or the player.
 */
class OnboardingViewModel(
    private val fetchOnboardingPageUseCase: FetchOnboardingPageUseCase,
    private val setOnboardingAsShownUseCase: SetOnboardingAsShownUseCase,
    private val arePermissionsSetUseCase: ArePermissionsSetUseCase,
    private val getShouldAdvertisementBeShownUseCase: GetShouldAdvertisementBeShownUseCase
) : ViewModel() {

    /**
     * ShowDefaultBtnValue is sent once at creation; the other three are the possible results of
     * continuing.
     */
    sealed class Event {
        object NavigateToAdvertisement : Event()
        object AskPermissions : Event()
        object NavigateToPlayer : Event()
        object ShowDefaultBtnValue : Event()
    }

    val events = SingleLiveEvent<Event>()

    val items = MutableLiveData<List<OnboardingPageElement>>()

    init {
        // A failed fetch leaves items with no value and hands the error to throwOrRecord.
        runCatching { fetchOnboardingPageUseCase.execute() }
            .onSuccess { items.value = it }
            .onFailure { Extensions.throwOrRecord(it) }
        // Sent whether or not the fetch succeeded.
        events.value = Event.ShowDefaultBtnValue
    }

    fun onContinueClicked() {
        // Runs before the next screen is chosen, so onboarding counts as shown even if choosing
        // fails.
        setOnboardingAsShownUseCase.execute()
        viewModelScope.launch {
            runCatching {
                // Order matters: missing permissions win over advertisement. With permissions
                // unset and an ad due, the result is AskPermissions.
                when {
                    !arePermissionsSetUseCase.execute() -> Event.AskPermissions
                    getShouldAdvertisementBeShownUseCase.execute() -> Event.NavigateToAdvertisement
                    else -> Event.NavigateToPlayer
                }
            }.onSuccess { events.value = it }
                .onFailure {
                    Extensions.throwOrRecord(it)
                    // Any failure while deciding falls back to the player.
                    events.value = Event.NavigateToPlayer
                }
        }
    }
}
