/*
 * Checks Google Play services availability once, when the view model is created, and reports the
 * outcome as a one-off Event. It also exposes the AGOF permission state as LiveData.
 */
package de.obvolor.radioapplication.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.model.Permission
import de.obvolor.domain.repositories.GoogleRepository
import de.obvolor.domain.usecases.google.CheckGooglePlayServicesUseCase
import de.obvolor.domain.usecases.permissions.IsPermissionEnabled
import de.obvolor.radioapplication.utils.SingleLiveEvent

class RadioViewModel constructor(
    isPermissionEnabled: IsPermissionEnabled,
    private val checkGooglePlayServicesUseCase: CheckGooglePlayServicesUseCase,
) : ViewModel() {

    /**
     * Obtained once at construction; isAGOFEnabled returns this same LiveData.
     */
    private var _isAGOFEnabled: LiveData<Boolean> = isPermissionEnabled.execute(Permission.PermissionType.AGOF)

    val events = SingleLiveEvent<Event>()

    sealed class Event {
        object Init : Event()
        data class ShowPlayServicesDialog(val result: Int) : Event()
        object NoPlayServices : Event()
    }

    init {
        // Runs during construction, so the event is set before any observer subscribes.
        checkForGooglePlayServices()
    }

    private fun checkForGooglePlayServices() {
        try {
            checkGooglePlayServicesUseCase.execute()
            events.value = Event.Init
        } catch (throwable: Throwable) {
            Extensions.throwOrRecord(throwable)
            // Only the two Google exception types set an event; any other throwable leaves events
            // unchanged.
            when (throwable) {
                is GoogleRepository.GooglePlayResolvableException -> {
                    events.value = Event.ShowPlayServicesDialog(throwable.result)
                }
                is GoogleRepository.GooglePlayNotAvailable -> events.value = Event.NoPlayServices
            }
        }
    }

    fun isAGOFEnabled(): LiveData<Boolean> = _isAGOFEnabled
}
