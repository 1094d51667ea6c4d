/*
 * Loads an advertisement page and exposes its texts, URL and image shape as read-only LiveData for
 * data binding. Loading starts on construction on the IO dispatcher, and results are posted to the
 * main thread. A button click marks the advertisement as shown and emits an OpenExternalLink
 * event. A failed load emits NavigateToPlayer so the fragment skips the page. Page views are
 * logged both when loading finishes and on each lifecycle resume once a title exists.
 */
package de.obvolor.radioapplication.features.pages.advertisement

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.obvolor.data.utils.Extensions.throwOrRecord
import de.obvolor.domain.model.AdvertisementElement
import de.obvolor.domain.model.AdvertisementPage
import de.obvolor.domain.usecases.advertisement.GetAdvertisementPageUseCase
import de.obvolor.domain.usecases.advertisement.SetAdvertisementAsShownUseCase
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.radioapplication.utils.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdvertisementViewModel(
        private var getAdvertisementPageUseCase: GetAdvertisementPageUseCase,
        private val setAdvertisementAsShownUseCase: SetAdvertisementAsShownUseCase,
        private val logBasicMeasurementUseCase: LogBasicMeasurementUseCase,
) : ViewModel(), DefaultLifecycleObserver {

    val events = SingleLiveEvent<Event>()

    private val header = MutableLiveData<String>()
    private val subHeader = MutableLiveData<String>()
    private val buttonUrl = MutableLiveData<String>()
    private val buttonText = MutableLiveData<String>()
    private val imageUrl = MutableLiveData<String>()
    private val imageIsSquare = MutableLiveData<Boolean>()

    /**
     * Fetching from init means the request is already running when the fragment first binds.
     */
    init {
        getAdvertisement()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Returns without logging until the title has loaded; the load path logs the first view
        // itself.
        logPage(header.value ?: return)
    }

    fun onButtonClicked() {
        // Runs synchronously on the caller's thread before the event is posted, and a failure here
        // does not block opening the link.
        setAdvertisementAsShown()
        events.postValue(Event.OpenExternalLink(buttonUrl.value!!))
    }

    /**
     * The casts expose the mutable fields as read-only LiveData, so only this class can write
     * them.
     */
    fun getTitle() = header as LiveData<String>

    fun getSubHeader() = subHeader as LiveData<String>

    fun getButtonText() = buttonText as LiveData<String>

    fun getUrl() = buttonUrl as LiveData<String>

    fun getImageUrl() = imageUrl as LiveData<String>

    fun getImageIsSquare() = imageIsSquare as LiveData<Boolean>

    private fun getAdvertisement() {

        // Work runs on IO, so every update uses postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {

            runCatching {
                getAdvertisementPageUseCase.execute()
            }.onSuccess {
                with (it) {
                    val page = this as AdvertisementPage

                    header.postValue(page.title)
                    logPage(page.title)
                    subHeader.postValue(page.subtitle)
                    this@AdvertisementViewModel.buttonText.postValue(page.buttonText)
                    this@AdvertisementViewModel.buttonUrl.postValue(page.buttonUrl)
                    imageUrl.postValue(page.image)
                    // The shape is stored as a string; the image counts as square only when it
                    // equals the SQUARED enum constant's name exactly, so "SQUARED" gives true and
                    // null or any other value gives false.
                    imageIsSquare.postValue(page.shapeType == AdvertisementElement.ShapeType.SQUARED.name)
                }
            }.onFailure { throwable: Throwable ->
                throwOrRecord(throwable)

                // A load failure sends the user on to the player instead of showing an empty page.
                events.postValue(Event.NavigateToPlayer)
            }
        }
    }

    private fun setAdvertisementAsShown() {

        runCatching {
            // Any exception is handed to throwOrRecord instead of escaping runCatching.
            setAdvertisementAsShownUseCase.execute()
        }.onFailure { throwOrRecord(it) }
    }

    private fun logPage(title: String) {

        // Launched in viewModelScope, so a pending log call is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {

            runCatching {
                logBasicMeasurementUseCase.execute(LogBasicMeasurementUseCase.BasicMeasurement.Page(title))
            }.onFailure { throwOrRecord(it) }
        }
    }

    sealed class Event {
        data class OpenExternalLink(val url: String): Event()
        object NavigateToPlayer: Event()
    }
}
