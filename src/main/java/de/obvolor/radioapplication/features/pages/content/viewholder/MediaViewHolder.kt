/*
 * Shows a PageElement.Media in the single-element layout, with the holder owning its own lifecycle
 * so the bound media observes through it.
 */
package de.obvolor.radioapplication.features.pages.content.viewholder

import androidx.lifecycle.LifecycleRegistry

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.databinding.ViewholderElementSingleBinding
import de.obvolor.radioapplication.utils.BaseLifeCycleViewHolder

class MediaViewHolder(private val binding: ViewholderElementSingleBinding) :
    BaseLifeCycleViewHolder<PageElement>(binding.root) {

    override val lifecycleRegistry = LifecycleRegistry(this)
    override fun bindType(item: PageElement) {
        binding.lifecycleOwner = this
        // Elements that are not Media throw ClassCastException here.
        binding.media = item as PageElement.Media
    }
}
