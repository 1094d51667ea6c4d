/*
 * Binds one news-center option switch to its layout, with this holder as the lifecycle owner, so
 * the binding can observe the switch's state.
 */
package de.obvolor.radioapplication.features.pages.newscenter.viewholders

import androidx.lifecycle.LifecycleRegistry
import de.obvolor.domain.model.NewsCenterOptionSwitch
import de.obvolor.radioapplication.databinding.ViewholderNewsOptionSwitchBinding
import de.obvolor.radioapplication.utils.BaseLifeCycleViewHolder

class NewsOptionsSwitchViewHolder(private val binding: ViewholderNewsOptionSwitchBinding) :
    BaseLifeCycleViewHolder<NewsCenterOptionSwitch>(binding.root) {

    /**
     * Holds this holder's own lifecycle, which the binding uses as its owner.
     */
    override val lifecycleRegistry = LifecycleRegistry(this)

    override fun bindType(item: NewsCenterOptionSwitch) {
        // Set before the item, so the binding observes any LiveData it reads from the switch.
        binding.lifecycleOwner = this
        binding.settingsSwitch = item
    }
}
