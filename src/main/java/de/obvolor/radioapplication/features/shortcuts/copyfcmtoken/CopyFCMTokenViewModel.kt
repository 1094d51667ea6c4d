package de.obvolor.radioapplication.features.shortcuts.copyfcmtoken

import androidx.lifecycle.ViewModel
import de.obvolor.domain.usecases.fcmtoken.GetFCMTokenUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent

/**
 * viewmodel that accesses the copy fcm token usecase to get the fcm toke stored on the users device
 * @param getAllBackendUseCase use case that gets the fcm token from the data layer
 */
class CopyFCMTokenViewModel(getAllBackendUseCase: GetFCMTokenUseCase): ViewModel() {
    val events = SingleLiveEvent<CopyFCMTokenViewModel.Event>()

    /**
     * the token is fetched once at construction; later changes are not seen by this instance.
     */
    var fcmToken: String = getAllBackendUseCase.execute()

    /**
     * click handler bound via data binding, posts an event to copy the fcm token
     */
    fun onItemClicked() {
        // postValue delivers on the main thread, so it may be called from any thread.
        events.postValue(Event.CopyFCMToken(fcmToken))
    }

    /**
     * events sent from the viewmodel to the activity
     */
    sealed class Event {
        /**
         * the token is nullable, so a null token is still posted and copied.
         */
        data class CopyFCMToken(val token: String?): Event()
    }
}
