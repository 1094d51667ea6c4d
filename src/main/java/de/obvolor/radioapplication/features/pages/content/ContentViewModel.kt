/*
 * Loads a content page by page type, element uid or numeric id, exposes its elements and title as
 * LiveData, and turns clicks on elements into one-off navigation or playback events. Each loader
 * runs its use case on the IO dispatcher, posts items and title from there, and records a page
 * measurement. A click is routed by element class and, for media, by a numeric type, either
 * posting an event at once or first fetching data in a coroutine. As a lifecycle observer it logs
 * the page again on each resume, once a title has been loaded.
 */
package de.obvolor.radioapplication.features.pages.content

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.model.PageElement
import de.obvolor.domain.model.TabElement
import de.obvolor.domain.repositories.TrackingRepository
import de.obvolor.domain.usecases.FetchElementUseCase
import de.obvolor.domain.usecases.history.AddMediaToHistoryUseCase
import de.obvolor.domain.usecases.media.GetMediaUseCase
import de.obvolor.domain.usecases.page.GetPageUseCaseById
import de.obvolor.domain.usecases.page.GetPageUseCaseByType
import de.obvolor.domain.usecases.page.GetPageUseCaseByUid
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.domain.usecases.tracking.LogEventUseCase
import de.obvolor.domain.usecases.tracking.LogInfonlineEventUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent
import de.obvolor.radioapplication.utils.toPlayableItem
import de.jalriro.library.player.model.PlayableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds page state for one screen and must be registered as a lifecycle observer for the resume
 * logging to run; every background failure goes to Extensions.throwOrRecord instead of reaching
 * the UI.
 */
class ContentViewModel(
    private val getPageUseCaseByUid: GetPageUseCaseByUid,
    private val getPageUseCaseByType: GetPageUseCaseByType,
    private val getPageUseCaseById: GetPageUseCaseById,
    private val fetchElementUseCase: FetchElementUseCase,
    private val getMediaUseCase: GetMediaUseCase,
    private val addMediaOnHistoryUseCase: AddMediaToHistoryUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val logInfonlineEventUseCase: LogInfonlineEventUseCase,
    private val logBasicMeasurementUseCase: LogBasicMeasurementUseCase
) : ViewModel(), DefaultLifecycleObserver {

    // <editor-fold defaultstate="collapsed" desc="Navigation Events">
    sealed class Event {

        /**
         * Asks the view to open another page for this uid; posted for media types 5 and 7.
         */
        data class NavigateToElement(val uid: String) : Event()
        /**
         * Carries the link text or media title so the view can label the in-app page it opens.
         */
        data class OpenInternalLink(val url: String, val title: String) : Event()
        data class OpenExternalLink(val url: String) : Event()
        data class Play(val playableItem: PlayableItem) : Event()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Fields">
    private val mutableItems = MutableLiveData<List<PageElement>>()
    private val mutableTitle = MutableLiveData<String>()

    /**
     * Posted from IO coroutines as well as the calling thread, so postValue is used rather than
     * setValue throughout.
     */
    val events = SingleLiveEvent<Event>()
    val items: LiveData<List<PageElement>> = mutableItems
    val title: LiveData<String> = mutableTitle
    // </editor-fold>

    override fun onResume(owner: LifecycleOwner) {
        // Title is null until a loader has succeeded, so a resume before the first load logs
        // nothing; the loader itself logs that first view.
        mutableTitle.value?.let {
            logPage(it)
        }
    }

    // <editor-fold defaultstate="collapsed" desc="init Pages">
    fun getPageByPageType(type: TabElement.Companion.PageType) {
        // Runs the use case off the main thread; because of that, results are published with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                getPageUseCaseByType.execute(type)
            }.onSuccess {
                mutableItems.postValue(it.items)
                mutableTitle.postValue(it.title)
                // Reads the title from the loaded page rather than from mutableTitle, because the
                // posted value may not be applied yet.
                logPage(it.title)

            }.onFailure { Extensions.throwOrRecord(it) }
        }
    }

    /**
     * Same flow as getPageByPageType, only the lookup key differs.
     */
    fun getPageByElementUid(uid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                getPageUseCaseByUid.execute(uid)
            }.onSuccess {
                mutableItems.postValue(it.items)
                mutableTitle.postValue(it.title)
                logPage(it.title)
            }.onFailure { Extensions.throwOrRecord(it) }
        }
    }

    /**
     * Same flow again, keyed by a numeric id.
     */
    fun getPageByElementId(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                getPageUseCaseById.execute(id)
            }.onSuccess {
                mutableItems.postValue(it.items)
                mutableTitle.postValue(it.title)
                logPage(it.title)
            }.onFailure { Extensions.throwOrRecord(it) }
        }
    }
    // </editor-fold>

    fun onItemClicked(element: PageElement) {
        // Dispatches by element class; classes not listed fall through to the empty else and are
        // ignored.
        when (element) {
            is PageElement.Media -> {
                onMediaPressed(element)
            }
            is PageElement.Episode -> {
                onEpisodePressed(element)
            }
            is PageElement.ButtonLinkMedia -> {
                onLinkMediaPressed(element)
            }
            is PageElement.ButtonLinkUrl -> {
                onLinkUrlPressed(element)
            }
            is PageElement.ButtonLinK, is PageElement.Footer, is PageElement.Image, is PageElement.Slider -> {
                // These elements are treated as never clickable, so a click on one throws on the
                // calling thread rather than being recorded.
                throw Exception("element:${element::class.java.name} isn't clickable ")
            }

            else -> {
            }
        }
    }

    private fun onLinkUrlPressed(element: PageElement.ButtonLinkUrl) {
        // Link types other than INTERNAL and EXTERNAL post no event.
        when (element.linkType) {
            PageElement.LinkType.INTERNAL -> {
                events.postValue(
                    Event.OpenInternalLink(
                    element.url,
                    element.text
                ))
            }
            PageElement.LinkType.EXTERNAL -> {
                events.postValue(
                    Event.OpenExternalLink(
                    element.url
                ))
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The button only holds a uid, so the target element is fetched first and then handled by
     * onItemClicked as if it had been clicked directly.
     */
    private fun onLinkMediaPressed(element: PageElement.ButtonLinkMedia) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                fetchElementUseCase.execute(element.uid)
            }.onSuccess {
                // Runs on the IO dispatcher, which the posting handlers allow for; a fetched Media
                // or Episode starts its own coroutine in turn.
                onItemClicked(it)
            }.onFailure { Extensions.throwOrRecord(it) }
        }
    }

    private fun onEpisodePressed(element: PageElement.Episode) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Order matters: history is written and tracking sent only after the media was
                // fetched and converted, so a failed fetch leaves history unchanged and posts no
                // Play event.
                val item = getMediaUseCase.execute(element.uid).toPlayableItem()
                addMediaOnHistoryUseCase.execute(element.uid)
                // logMedia catches its own failures, so a tracking error does not stop the Play
                // event from being posted.
                logMedia(item)
                item
            }.onSuccess {
                events.postValue(Event.Play(it))
            }.onFailure { Extensions.throwOrRecord(it) }
        }
    }

    private fun onMediaPressed(mediaElement: PageElement.Media) {
        // Routes on the element's numeric type: 1 to 3 play directly, 5 and 7 navigate to the
        // element, 6 opens a link, and anything else is recorded as an error.
        when (mediaElement.type) {
            1, 2, 3 -> {
                viewModelScope.launch(Dispatchers.IO) {

                    runCatching {
                        val item = getMediaUseCase.execute(mediaElement.uid).toPlayableItem()
                        addMediaOnHistoryUseCase.execute(mediaElement.uid)
                        logMedia(item)
                        item
                    }.onSuccess {
                        events.postValue(Event.Play(it))
                    }.onFailure { Extensions.throwOrRecord(it) }
                }
            }
            5, 7 -> {
                events.postValue(Event.NavigateToElement(mediaElement.uid))
            }
            6 -> {
                // Handling of type 6 relies on such elements being MediaLinkable; the URL and
                // title come from that subtype.
                val mediaLinkable = mediaElement as PageElement.MediaLinkable
                when (mediaLinkable.linkType) {
                    PageElement.LinkType.INTERNAL -> {
                        events.postValue(
                            Event.OpenInternalLink(
                            mediaLinkable.url,
                            mediaLinkable.title
                        ))
                    }
                    PageElement.LinkType.EXTERNAL -> {
                        events.postValue(
                            Event.OpenExternalLink(
                            mediaLinkable.url
                        ))
                    }
                    else -> {

                    }
                }

            }

            else -> {
                Extensions.throwOrRecord(Exception("Unknown type: ${mediaElement}.type"))
            }
        }
    }

    /**
     * Sends three tracking calls in sequence inside one runCatching, so a failure in one skips the
     * ones after it.
     */
    private suspend fun logMedia(playableItem: PlayableItem) {
        runCatching {
            logEventUseCase.execute("loadMedia", Bundle().apply {
                // Keeps at most the first 34 characters: a 50-character title is cut to 34, a
                // 10-character title is sent whole.
                val title = playableItem.title.substring(0, Math.min(playableItem.title.length, 34))
                putString("title", title)
                putString("type", playableItem.type.name)
            })

            // Sends the full, untruncated title and the type name with the PLAY event.
            logInfonlineEventUseCase.execute(TrackingRepository.InfolineEvents.PLAY, playableItem.title, playableItem.type.name)

            logBasicMeasurementUseCase.execute(LogBasicMeasurementUseCase.BasicMeasurement.Media(playableItem.id))
        }.onFailure { Extensions.throwOrRecord(it) }
    }

    private fun logPage(title: String) {
        // Launches its own coroutine, so it can be called from onResume on the main thread as well
        // as from the loaders on IO.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                logBasicMeasurementUseCase.execute(LogBasicMeasurementUseCase.BasicMeasurement.Page(title))
            }.onFailure { Extensions.throwOrRecord(it) }
        }
    }
}
