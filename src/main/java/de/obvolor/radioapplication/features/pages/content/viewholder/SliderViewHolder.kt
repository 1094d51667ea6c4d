package de.obvolor.radioapplication.features.pages.content.viewholder

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.databinding.ViewholderSliderBinding
import de.obvolor.radioapplication.utils.BaseViewHolder

class SliderViewHolder(private val binding: ViewholderSliderBinding) : BaseViewHolder<PageElement>(binding.root) {

    override fun bindType(item: PageElement) {
        // The whole Slider goes to the binding; a non-Slider item throws here, so view types must
        // match.
        binding.slider = item as PageElement.Slider
    }

    /**
     * Taking the adapter off the slider lets it destroy the view holders of its items.
     */
    fun markDestroyed() {
        binding.sliderRecyclerview.adapter = null
    }
}
