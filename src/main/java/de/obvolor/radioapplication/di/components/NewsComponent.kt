/*
 * Unscoped subcomponent that injects NewsOptionsFragment using NewsModule together with the
 * bindings inherited from AppComponent.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.NewsModule
import de.obvolor.radioapplication.features.pages.newscenter.NewsOptionsFragment

@Subcomponent(modules = [NewsModule::class])
interface NewsComponent {
    fun inject(newsOptionsFragment: NewsOptionsFragment)
}
