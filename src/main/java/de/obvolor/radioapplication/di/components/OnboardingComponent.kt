/*
 * Subcomponent injecting OnboardingFragment; it installs AdvertisementModule itself, so
 * advertisement bindings are available alongside OnboardingModule's without going through
 * AdvertisementComponent.
 */
package de.obvolor.radioapplication.di.components

import dagger.Subcomponent
import de.obvolor.radioapplication.di.modules.AdvertisementModule
import de.obvolor.radioapplication.di.modules.OnboardingModule
import de.obvolor.radioapplication.features.pages.onboarding.OnboardingFragment

@Subcomponent(modules = [OnboardingModule::class, AdvertisementModule::class])
interface OnboardingComponent {
    fun inject(onboardingFragment: OnboardingFragment)
}
