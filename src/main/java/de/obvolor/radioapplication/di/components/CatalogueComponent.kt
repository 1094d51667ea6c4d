/*
 * Subcomponent under CatalogueScope that injects HomeFragment with CatalogueModule bindings plus
 * all bindings inherited from AppComponent.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.CatalogueModule
import de.obvolor.radioapplication.di.scopes.CatalogueScope
import de.obvolor.radioapplication.features.pages.home.HomeFragment

@CatalogueScope
@Subcomponent(modules = [CatalogueModule::class])
interface CatalogueComponent {
    fun inject(homeFragment: HomeFragment)
}
