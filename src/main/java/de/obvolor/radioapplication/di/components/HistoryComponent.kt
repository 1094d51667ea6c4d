/*
 * Dagger subcomponent that fills a HistoryFragment's injected members with bindings from
 * HistoryModule.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.HistoryModule
import de.obvolor.radioapplication.features.pages.history.HistoryFragment

@Subcomponent(modules = [HistoryModule::class])
interface HistoryComponent {
    fun inject(historyFragment: HistoryFragment)
}
