/*
 * Loads the home tabs once, on a background dispatcher, when the view model is created. It exposes
 * the tabs, an optional top-bar page and the current title as LiveData. Navigation and load
 * failures go out as one-shot events through events, which the screen observes. Tab presses and
 * the toolbar icon set values directly, so they must run on the main thread, and each logs a
 * page-open tracking event.
 */
package de.obvolor.radioapplication.features.pages.home

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obvolor.data.utils.Extensions.throwOrRecord
import de.obvolor.domain.model.TabElement
import de.obvolor.domain.usecases.home.GetHomePagesUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

class HomeViewModel(
    private val getHomePagesUseCase: GetHomePagesUseCase,
    private val logEventUseCase: LogEventUseCase,
) : ViewModel() {

    private val _pages = MutableLiveData<List<TabElement>>()
    val pages: LiveData<List<TabElement>> = _pages

    private val _topBar = MutableLiveData<TabElement>()
    val topBar: LiveData<TabElement> = _topBar

    val events = SingleLiveEvent<Event>()

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    /**
     * Starts at 0 because the initial load navigates to the first tab, so pressing tab 0 right
     * after loading is ignored.
     */
    private var _selectedTab: Int = 0

    fun setTitle(currentTitle: String) {
        _title.value = currentTitle
    }

    fun setTitle(order: Int) {
        _title.value = getTabTitle(order)
    }


    fun getSelectedTab(): Int {
        return _selectedTab
    }

    init {
        // Runs off the main thread, so results are posted rather than assigned and reach observers
        // later.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                getHomePagesUseCase.execute()
            }.onSuccess {
                _pages.postValue(it.tabs)
                it.topBarPage?.let { topBarPage ->
                    _topBar.postValue(topBarPage)
                }
                _title.postValue(it.tabs[0].title)
                events.postValue(
                    Event.NavigateToTab(
                        it.tabs[0].type,
                        it.tabs[0].id
                    )
                )
            }.onFailure {
                // The failure passes through throwOrRecord first; an Error event is posted only if
                // that call returns.
                it.throwOrRecord()
                events.postValue(
                    Event.Error(
                        it as Exception
                    )
                )
            }
        }
    }

    /**
     * Does nothing until a top-bar page with a non-null type has been posted.
     */
    fun onToolBarIconPressed() {
        topBar.value?.let { topBarVal ->
            topBarVal.type?.let {
                logPage(topBarVal.title)
                events.value = Event.NavigateTo(it)
            }

        }

    }

    fun tabPressed(order: Int) {
        // Pressing the already selected tab skips the title change, navigation and logging.
        if (_selectedTab != order) {
            val title = getTabTitle(order)
            _title.value = title
            pages.value?.get(order)?.let {
                events.value = Event.NavigateToTab(it.type, it.id)
            }
            _selectedTab = order
            logPage(title)
        }
    }

    private fun logPage(title: String) {
        runCatching {
            val params = Bundle()
            // The title is cut to at most 34 characters: a 40-character title sends its first 34,
            // and a 10-character title is sent whole.
            params.putString(
                "title", title.substring(
                    0,
                    min(title.length, 34)
                )
            )
            logEventUseCase.execute("openMenuPage", params)
        }.onFailure {
            // A tracking failure goes to throwOrRecord, so it does not stop the navigation that
            // was already emitted.
            it.throwOrRecord()
        }
    }

    private fun getTabTitle(order: Int): String {
        // Throws when the pages have not been loaded yet.
        return pages.value?.get(order)?.title ?: throw Exception("Tab doesn't have a title")
    }


    sealed class Event {
        class NavigateTo(val type: TabElement.Companion.PageType) : Event()
        class NavigateToTab(val type: TabElement.Companion.PageType, val id: Long) : Event()
        class Error(val e: Exception) : Event()
    }

    companion object {
        val TAG: String = HomeViewModel::class.java.name
    }
}
