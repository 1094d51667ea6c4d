/*
 * onConsentsGiven stores the consents and then picks the next screen in one coroutine on the IO
 * dispatcher, so the event goes out with postValue.
 */
package de.obvolor.radioapplication.features.pages.usercentrics

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.usercentrics.sdk.UsercentricsServiceConsent
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.usecases.advertisement.GetShouldAdvertisementBeShownUseCase
import de.obvolor.domain.usecases.permissions.UpdatePermissionsUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stores the consents that the consent banner returns, then goes on to the advertisement or the
 * player.
 */
class UsercentricsViewModel(
    private val updatePermissionsUseCase: UpdatePermissionsUseCase,
    private val shouldAdvertisementBeShownUseCase: GetShouldAdvertisementBeShownUseCase
) : ViewModel() {

    sealed class Event {
        object NavigateToAdvertisement : Event()
        object NavigateToPlayer : Event()
    }

    val events = SingleLiveEvent<Event>()

    fun onConsentsGiven(consents: List<UsercentricsServiceConsent>) {
        viewModelScope.launch(Dispatchers.IO) {
            // A storing failure goes to throwOrRecord; if that returns, the next step still runs
            // and the page still navigates.
            runCatching { updatePermissionsUseCase.execute(consents) }.onFailure { Extensions.throwOrRecord(it) }
            // If the advertisement check returns true the event is NavigateToAdvertisement, and if
            // false it is NavigateToPlayer.
            events.postValue(if (shouldAdvertisementBeShownUseCase.execute()) Event.NavigateToAdvertisement else Event.NavigateToPlayer)
        }
    }
}
