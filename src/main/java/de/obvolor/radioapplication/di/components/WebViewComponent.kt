/*
 * Unscoped subcomponent that injects WebViewFragment from three modules at once, so the fragment
 * can receive consent, advertisement and web view bindings, plus everything inherited from
 * AppComponent.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.AdvertisementModule
import de.obvolor.radioapplication.di.modules.UserCentricModule
import de.obvolor.radioapplication.di.modules.WebViewModule
import de.obvolor.radioapplication.features.pages.webview.WebViewFragment

@Subcomponent(
    modules = [
        UserCentricModule::class,
        AdvertisementModule::class,
        WebViewModule::class
    ]
)
interface WebViewComponent {
    fun inject(webViewFragment: WebViewFragment)
}
