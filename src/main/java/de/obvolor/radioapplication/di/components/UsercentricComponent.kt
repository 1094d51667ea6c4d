/*
 * Subcomponent injecting UsercentricsFragment with UserCentricModule bindings; AdvertisementModule
 * is installed here as well, giving the fragment advertisement dependencies within the same graph.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.AdvertisementModule
import de.obvolor.radioapplication.di.modules.UserCentricModule
import de.obvolor.radioapplication.features.pages.usercentrics.UsercentricsFragment

@Subcomponent(modules = [UserCentricModule::class, AdvertisementModule::class])
interface UsercentricComponent {
    fun inject(usercentricsFragment: UsercentricsFragment)
}
