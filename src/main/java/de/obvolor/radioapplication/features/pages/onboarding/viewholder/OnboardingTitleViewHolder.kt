package de.obvolor.radioapplication.features.pages.onboarding.viewholder

import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.radioapplication.databinding.ViewholderOnboardingTitleBinding
import de.obvolor.radioapplication.utils.BaseViewHolder

/**
 * Shows an onboarding title element by binding its title text.
 */
class OnboardingTitleViewHolder(private val binding: ViewholderOnboardingTitleBinding) :
    BaseViewHolder<OnboardingPageElement>(binding.root) {
    override fun bindType(item: OnboardingPageElement) {
        // The unchecked cast throws if any other OnboardingPageElement subtype arrives.
        binding.title = (item as OnboardingPageElement.Title).title
        // Applies the binding at once, so a recycled row shows the new title immediately.
        binding.executePendingBindings()
    }
}
