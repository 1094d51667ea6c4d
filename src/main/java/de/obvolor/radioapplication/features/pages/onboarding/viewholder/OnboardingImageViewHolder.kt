package de.obvolor.radioapplication.features.pages.onboarding.viewholder

import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.radioapplication.databinding.ViewholderOnboardingImageBinding
import de.obvolor.radioapplication.utils.BaseViewHolder

/**
 * Shows an onboarding icon element by binding its title into the layout.
 */
class OnboardingImageViewHolder(private val binding: ViewholderOnboardingImageBinding) :
    BaseViewHolder<OnboardingPageElement>(binding.root) {
    override fun bindType(item: OnboardingPageElement) {
        // The unchecked cast throws if any other OnboardingPageElement subtype arrives.
        binding.title = (item as OnboardingPageElement.Icon).title
        // Applies the binding at once, so a recycled row shows the new title immediately.
        binding.executePendingBindings()
    }
}
