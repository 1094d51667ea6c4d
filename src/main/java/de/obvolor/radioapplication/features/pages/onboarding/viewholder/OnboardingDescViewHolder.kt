package de.obvolor.radioapplication.features.pages.onboarding.viewholder

import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.radioapplication.databinding.ViewholderOnboardingDescBinding
import de.obvolor.radioapplication.utils.BaseViewHolder

/**
 * Shows an onboarding description by writing its title into the description view.
 */
class OnboardingDescViewHolder(private val binding: ViewholderOnboardingDescBinding) :
    BaseViewHolder<OnboardingPageElement>(binding.root) {
    override fun bindType(item: OnboardingPageElement) {
        // Writes the TextView directly instead of going through a binding variable; the cast
        // throws for other subtypes.
        binding.description.text = (item as OnboardingPageElement.Description).title
        // Flushes any other pending binding work at once for this recycled row.
        binding.executePendingBindings()
    }
}
