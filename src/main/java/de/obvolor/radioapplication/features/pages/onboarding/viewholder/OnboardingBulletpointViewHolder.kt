package de.obvolor.radioapplication.features.pages.onboarding.viewholder

import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.radioapplication.databinding.ViewholderOnboardingBulletpointBinding
import de.obvolor.radioapplication.utils.BaseViewHolder

/**
 * Shows an onboarding bullet point by binding its title as the row's text.
 */
class OnboardingBulletpointViewHolder(private val binding: ViewholderOnboardingBulletpointBinding) :
    BaseViewHolder<OnboardingPageElement>(binding.root) {
    override fun bindType(item: OnboardingPageElement) {
        // The unchecked cast throws if any other OnboardingPageElement subtype arrives.
        binding.text = (item as OnboardingPageElement.Bulletpoint).title
        // Applies the binding now, not at the next frame, so a recycled row never shows stale
        // text.
        binding.executePendingBindings()
    }
}
