/*
 * Dagger subcomponent that injects a ChooseBackendActivity and takes its dependencies from
 * SwitchBackendsModule, even though the two names differ.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.SwitchBackendsModule
import de.obvolor.radioapplication.features.shortcuts.choosebackend.ChooseBackendActivity

@Subcomponent(modules = [SwitchBackendsModule::class])
interface SwitchBackendsComponent {
    fun inject(chooseBackendActivity: ChooseBackendActivity)
}
