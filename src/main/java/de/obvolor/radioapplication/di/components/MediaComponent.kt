/*
 * Subcomponent that injects ContentFragment from MediaModule; it reuses CatalogueScope, so its
 * scoped bindings live once per MediaComponent instance.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.MediaModule
import de.obvolor.radioapplication.di.scopes.CatalogueScope
import de.obvolor.radioapplication.features.pages.content.ContentFragment

@CatalogueScope
@Subcomponent(modules = [MediaModule::class])
interface MediaComponent {
    fun inject(contentFragment: ContentFragment)
}
