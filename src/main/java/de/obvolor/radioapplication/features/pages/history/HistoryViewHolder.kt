/*
 * Binds a media history element to a layout that observes data through this holder, which acts as
 * its own lifecycle owner.
 */
package de.obvolor.radioapplication.features.pages.history

import androidx.lifecycle.LifecycleRegistry
import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.databinding.ViewholderHistoryBinding
import de.obvolor.radioapplication.utils.BaseLifeCycleViewHolder

class HistoryViewHolder(private val binding: ViewholderHistoryBinding) :
    BaseLifeCycleViewHolder<PageElement.MediaHistory>(binding.root) {

    /**
     * Created with this holder as owner, so the binding observes with the holder's lifecycle.
     */
    override val lifecycleRegistry = LifecycleRegistry(this)

    override fun bindType(item: PageElement.MediaHistory) {
        // The owner must be set for the binding to observe any LiveData it reads.
        binding.lifecycleOwner = this
        binding.media = item
    }
}
