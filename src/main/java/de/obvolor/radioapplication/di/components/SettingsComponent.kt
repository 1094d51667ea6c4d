/*
 * Dagger subcomponent that injects a SettingsPageFragment and draws its dependencies from the
 * bindings in SettingsModule.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.SettingsModule
import de.obvolor.radioapplication.features.pages.settings.SettingsPageFragment

@Subcomponent(modules = [SettingsModule::class])
interface SettingsComponent {
    fun inject(settingsPageFragment: SettingsPageFragment)
}
