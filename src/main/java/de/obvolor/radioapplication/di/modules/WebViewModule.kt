/*
 * Dagger module created with a page title; it provides a ViewModelProvider.Factory, qualified as
 * "WebView", that builds WebViewModel from that title and the basic-measurement logging use case.
 */
package de.obvolor.radioapplication.di.modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import de.obvolor.domain.usecases.tracking.LogBasicMeasurementUseCase
import de.obvolor.radioapplication.features.pages.webview.WebViewModel
import de.obvolor.radioapplication.utils.ViewModelFactory
import javax.inject.Named

@Module
class WebViewModule(private val title: String) {

    /**
     * The qualifier keeps this factory apart from unqualified ViewModelProvider.Factory bindings,
     * so injection sites must use the same name to get it.
     */
    @Provides
    @Named("WebView")
    fun provideWebViewModelProvider(
        basicMeasurementUseCase: LogBasicMeasurementUseCase
    ): ViewModelProvider.Factory {
        return ViewModelFactory { WebViewModel(title, basicMeasurementUseCase) }
    }

}
