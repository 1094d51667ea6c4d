/*
 * Shows a PageElement.Episode through its data-binding layout, with the holder itself as lifecycle
 * owner for the bound data.
 */
package de.obvolor.radioapplication.features.pages.content.viewholder

import androidx.lifecycle.LifecycleRegistry

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.databinding.ViewholderEpisodeBinding
import de.obvolor.radioapplication.utils.BaseLifeCycleViewHolder

class EpisodeViewHolder(private val binding: ViewholderEpisodeBinding) :
    BaseLifeCycleViewHolder<PageElement>(binding.root) {

    override val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    override fun bindType(item: PageElement) {
        binding.lifecycleOwner = this
        // Throws ClassCastException for any element that is not an Episode.
        binding.episode = item as PageElement.Episode
    }


}
