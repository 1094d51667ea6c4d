/*
 * Subcomponent under PlayerScope that injects PlayerFragment; scoped PlayersModule bindings are
 * shared only within one PlayerComponent instance.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.PlayersModule
import de.obvolor.radioapplication.di.scopes.PlayerScope
import de.obvolor.radioapplication.features.pages.player.PlayerFragment

@PlayerScope
@Subcomponent(modules = [PlayersModule::class])
interface PlayerComponent {
    fun inject(playerFragment: PlayerFragment)
}
