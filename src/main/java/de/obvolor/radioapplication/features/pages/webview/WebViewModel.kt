/*
 * Logs a page measurement with the fragment's title each time the observed lifecycle owner
 * resumes. The logging runs on the IO dispatcher inside viewModelScope, so it stops when the view
 * model is cleared.
 */
package de.obvolor.radioapplication.features.pages.webview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.obvolor.data.utils.Extensions
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewModel(
    private val title: String,
    private val logBasicMeasurementUseCase: LogBasicMeasurementUseCase
) : ViewModel(), DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        logPage(title)
    }

    private fun logPage(title: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any error from the use case goes to throwOrRecord instead of being thrown inside the
            // coroutine.
            try {
                logBasicMeasurementUseCase.execute(LogBasicMeasurementUseCase.BasicMeasurement.Page(title))
            } catch (throwable: Throwable) {
                Extensions.throwOrRecord(throwable)
            }
        }
    }
}
