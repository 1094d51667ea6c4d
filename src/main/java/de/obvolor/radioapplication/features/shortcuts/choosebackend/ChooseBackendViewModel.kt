/*
 * Holds the backend choice between the list screen and storage. A clicked row index is kept in
 * memory and is written through setBackendIndexUseCase only when onAccepted runs, which then posts
 * LaunchApp.
 */
package de.obvolor.radioapplication.features.shortcuts.choosebackend

import androidx.lifecycle.ViewModel
import de.obvolor.domain.usecases.choosebackend.GetAllBackendUrlsUseCase
import de.obvolor.domain.usecases.choosebackend.GetBackendIndexUseCase
import de.obvolor.domain.usecases.choosebackend.SetBackendIndexUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent

class ChooseBackendViewModel(
    private val getAllBackendUseCase: GetAllBackendUrlsUseCase,
    private val getBackendIndexUseCase: GetBackendIndexUseCase,
    private val setBackendIndexUseCase: SetBackendIndexUseCase
    ) : ViewModel() {

    sealed class Event {
        object LaunchApp : Event()
    }

    val events = SingleLiveEvent<Event>()

    /**
     * Starts as the stored index, so accepting without a click saves the unchanged choice.
     */
    private var _index = 0

    init {
        _index = getBackendIndexUseCase.execute()
    }

    fun getDefaultOption() = getBackendIndexUseCase.execute()

    fun getOptions() = getAllBackendUseCase.execute().toTypedArray()

    fun onItemClicked(index: Int) {
        _index = index
    }

    fun onAccepted() {
        setBackendIndexUseCase.execute(_index)
        // postValue may be called from any thread; observers get the event on the main thread.
        events.postValue(Event.LaunchApp)
    }

}
