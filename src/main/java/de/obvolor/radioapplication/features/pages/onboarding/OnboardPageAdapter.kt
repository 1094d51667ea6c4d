/*
 * Feeds a RecyclerView with a list of onboarding page elements, each shown by a holder chosen by
 * the element's subtype. getItemViewType maps each subtype to a layout id, onCreateViewHolder
 * inflates that layout and wraps it in the matching holder, and onBindViewHolder hands the element
 * to that holder. setItems replaces the whole list, and attach and detach events are passed on to
 * holders that track their own lifecycle.
 */
package de.obvolor.radioapplication.features.pages.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import de.obvolor.domain.model.OnboardingPageElement
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ViewholderOnboardingBulletpointBinding
import de.obvolor.radioapplication.databinding.ViewholderOnboardingDescBinding
import de.obvolor.radioapplication.databinding.ViewholderOnboardingImageBinding
import de.obvolor.radioapplication.databinding.ViewholderOnboardingTitleBinding
import de.obvolor.radioapplication.features.pages.onboarding.viewholder.OnboardingBulletpointViewHolder
import de.obvolor.radioapplication.features.pages.onboarding.viewholder.OnboardingDescViewHolder
import de.obvolor.radioapplication.features.pages.onboarding.viewholder.OnboardingImageViewHolder
import de.obvolor.radioapplication.features.pages.onboarding.viewholder.OnboardingTitleViewHolder
import de.obvolor.radioapplication.utils.BaseLifeCycleViewHolder
import de.obvolor.radioapplication.utils.BaseViewHolder

class OnboardPageAdapter : RecyclerView.Adapter<BaseViewHolder<OnboardingPageElement>>() {
    /**
     * Only setItems changes this list; every other method reads it by adapter position, so it must
     * stay in step with the notify calls made there.
     */
    private val pageItems = mutableListOf<OnboardingPageElement>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OnboardingPageElement> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the layout of the element's subtype (see getItemViewType), so it picks the
        // layout directly.
        return when (viewType) {
            R.layout.viewholder_onboarding_title -> {
                // Each inflate passes attachToParent false because RecyclerView adds the holder's
                // view to the parent itself.
                val binding = DataBindingUtil.inflate<ViewholderOnboardingTitleBinding>(
                    layoutInflater,
                    R.layout.viewholder_onboarding_title,
                    parent,
                    false
                )
                OnboardingTitleViewHolder(binding)
            }
            R.layout.viewholder_onboarding_desc -> {
                val binding = DataBindingUtil.inflate<ViewholderOnboardingDescBinding>(
                    layoutInflater,
                    R.layout.viewholder_onboarding_desc,
                    parent,
                    false
                )
                OnboardingDescViewHolder(binding)
            }
            R.layout.viewholder_onboarding_image -> {
                val binding = DataBindingUtil.inflate<ViewholderOnboardingImageBinding>(
                    layoutInflater,
                    R.layout.viewholder_onboarding_image,
                    parent,
                    false
                )
                OnboardingImageViewHolder(binding)
            }
            R.layout.viewholder_onboarding_bulletpoint -> {
                val binding = DataBindingUtil.inflate<ViewholderOnboardingBulletpointBinding>(
                    layoutInflater,
                    R.layout.viewholder_onboarding_bulletpoint,
                    parent,
                    false
                )
                OnboardingBulletpointViewHolder(binding)
            }
            else -> {
                // Reached only if OnboardingPageElement has a subtype not handled above; the
                // message shows the viewType returned for it.
                throw Exception("unknown viewType: $viewType")
            }
        }
    }

    /**
     * Holders that are a BaseLifeCycleViewHolder are marked attached after the super call; other
     * holders get only the super call.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder<OnboardingPageElement>) {
        super.onViewAttachedToWindow(holder)
        (holder as? BaseLifeCycleViewHolder<*>)?.markAttached()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<OnboardingPageElement>) {
        (holder as? BaseLifeCycleViewHolder<*>)?.markDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemCount(): Int {
        return pageItems.count()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OnboardingPageElement>, position: Int) {
        // The holder was created for this element's layout through getItemViewType, so bindType
        // receives an element of the subtype the holder was made for.
        pageItems[position].let {
            holder.bindType(it)
        }
    }

    internal fun setItems(items: List<OnboardingPageElement>) {
        // Removal is signalled for the old size before the list is cleared, then insertion for the
        // new size; for example, replacing 5 elements with 3 sends remove(0, 5) and then insert(0,
        // 3). An empty input sends only the removal and leaves the list empty.
        notifyItemRangeRemoved(0, pageItems.size)
        pageItems.clear()

        if (items.isNotEmpty()) {
            pageItems.addAll(items)
            notifyItemRangeInserted(0, items.size)
        }
    }

    // The view type is the layout of the element's subtype, so onCreateViewHolder can pick it
    override fun getItemViewType(position: Int): Int {
        // The when is an expression with no else branch, so the compiler rejects it unless these
        // four checks cover every subtype of OnboardingPageElement; a new subtype needs a branch
        // here and a matching layout case in onCreateViewHolder.
        return when (getItemByPosition(position)) {
            is OnboardingPageElement.Title -> R.layout.viewholder_onboarding_title
            is OnboardingPageElement.Description -> R.layout.viewholder_onboarding_desc
            is OnboardingPageElement.Icon -> R.layout.viewholder_onboarding_image
            is OnboardingPageElement.Bulletpoint -> R.layout.viewholder_onboarding_bulletpoint
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside pageItems.
     */
    private fun getItemByPosition(position: Int): OnboardingPageElement {
        return pageItems[position]
    }
}
