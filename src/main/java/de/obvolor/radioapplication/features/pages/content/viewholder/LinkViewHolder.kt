/*
 * Fills a link button layout with the text, tint and element of a PageElement.ButtonLinK.
 */
package de.obvolor.radioapplication.features.pages.content.viewholder

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.databinding.ViewholderLinkBinding
import de.obvolor.radioapplication.utils.BaseViewHolder

class LinkViewHolder(private val binding: ViewholderLinkBinding) :
    BaseViewHolder<PageElement>(binding.root) {

    override fun bindType(item: PageElement) {
        // This cast smart-casts item for the lines below; any other element type throws
        // ClassCastException.
        item as PageElement.ButtonLinK
        binding.text = item.text
        binding.colorTint = item.colorTint
        binding.element = item
    }
}
