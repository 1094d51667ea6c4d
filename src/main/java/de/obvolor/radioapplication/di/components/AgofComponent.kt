/*
 * Dagger subcomponent whose single inject method fills a RadioActivity's members from AgofModule.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.AgofModule
import de.obvolor.radioapplication.features.RadioActivity

@Subcomponent(modules = [AgofModule::class])
interface AgofComponent {
    fun inject(radioActivity: RadioActivity)
}
