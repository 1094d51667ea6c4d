/*
 * Shows a footer page element by passing its title to the data-bound layout.
 */
package de.obvolor.radioapplication.features.pages.content.viewholder

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.databinding.ViewholderFooterBinding
import de.obvolor.radioapplication.utils.BaseViewHolder

class FooterViewHolder(private val binding: ViewholderFooterBinding) :
    BaseViewHolder<PageElement>(binding.root) {

    override fun bindType(item: PageElement) {
        // The unchecked cast throws ClassCastException if any other PageElement subtype arrives.
        binding.title = (item as PageElement.Footer).title
    }
}
