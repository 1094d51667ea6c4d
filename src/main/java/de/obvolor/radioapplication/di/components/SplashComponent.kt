/*
 * Unscoped subcomponent injecting SplashFragment; it installs AdvertisementModule next to
 * SplashModule so the splash screen receives advertisement bindings too.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.AdvertisementModule
import de.obvolor.radioapplication.di.modules.SplashModule
import de.obvolor.radioapplication.features.pages.splash.SplashFragment

@Subcomponent(modules = [SplashModule::class, AdvertisementModule::class])
interface SplashComponent {
    fun inject(splashFragment: SplashFragment)
}
