/*
 * Shows an image page element by passing its URL to the data-bound layout.
 */
package de.obvolor.radioapplication.features.pages.content.viewholder

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.databinding.ViewholderImageBinding
import de.obvolor.radioapplication.utils.BaseViewHolder

class ImageViewHolder(private val binding: ViewholderImageBinding) :
    BaseViewHolder<PageElement>(binding.root) {

    override fun bindType(item: PageElement) {
        // The unchecked cast throws ClassCastException if any other PageElement subtype arrives.
        binding.url = (item as PageElement.Image).url
    }
}
