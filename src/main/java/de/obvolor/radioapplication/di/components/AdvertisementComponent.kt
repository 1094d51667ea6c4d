/*
 * Dagger subcomponent that fills an AdvertisementFragment's injected members using the bindings
 * that AdvertisementModule provides.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.AdvertisementModule
import de.obvolor.radioapplication.features.pages.advertisement.AdvertisementFragment

@Subcomponent(modules = [AdvertisementModule::class])
interface AdvertisementComponent {
    fun inject(advertisementFragment: AdvertisementFragment)
}
