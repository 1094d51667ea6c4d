/*
 * Binds a PageElement.Media into whichever of two slider layouts, rectangular or square, the
 * holder was built with, so one holder class serves both slider shapes.
 */
package de.obvolor.radioapplication.features.pages.content.viewholder

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleRegistry

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.databinding.ViewholderElementSliderRectangularBinding
import de.obvolor.radioapplication.databinding.ViewholderElementSliderSquareBinding
import de.obvolor.radioapplication.utils.BaseLifeCycleViewHolder

class SliderItemViewHolder(private val binding: ViewDataBinding) :
    BaseLifeCycleViewHolder<PageElement>(binding.root) {

    override val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    override fun bindType(item: PageElement) {
        binding.lifecycleOwner = this
        // The binding type is checked at bind time because the constructor takes any
        // ViewDataBinding; any other binding gets only its lifecycle owner, no media and no cast
        // of item.
        if (binding is ViewholderElementSliderRectangularBinding) {
            binding.media = item as PageElement.Media
        }
        if (binding is ViewholderElementSliderSquareBinding) {
            binding.media = item as PageElement.Media
        }
    }


}
