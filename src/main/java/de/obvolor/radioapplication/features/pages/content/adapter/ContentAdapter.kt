/*
 * Shows a page's list of PageElement items in a RecyclerView, with one layout for each element
 * kind. getItemViewType turns each element into a kind number through viewTypeOf.
 * onCreateViewHolder turns that number back into an element of the current list, uses it to choose
 * and inflate the data binding, and hands the shared ContentViewModel and DmhPlayer to the
 * bindings that take them. Lifecycle and slider holders are kept in viewHolders so that attach,
 * detach and destroy events reach them. setItems replaces the whole list, and kind lookup always
 * reads the current pageItems.
 */
package de.obvolor.radioapplication.features.pages.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ViewholderElementSingleBinding
import de.obvolor.radioapplication.databinding.ViewholderEpisodeBinding
import de.obvolor.radioapplication.databinding.ViewholderFooterBinding
import de.obvolor.radioapplication.databinding.ViewholderImageBinding
import de.obvolor.radioapplication.databinding.ViewholderLinkBinding
import de.obvolor.radioapplication.databinding.ViewholderSliderBinding
import de.obvolor.radioapplication.features.pages.content.ContentViewModel
import de.obvolor.radioapplication.features.pages.content.viewholder.EpisodeViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.FooterViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.ImageViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.LinkViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.MediaViewHolder
import de.obvolor.radioapplication.features.pages.content.viewholder.SliderViewHolder
import de.obvolor.radioapplication.utils.BaseLifeCycleViewHolder
import de.obvolor.radioapplication.utils.BaseViewHolder
import de.jalriro.library.player.DmhPlayer

/**
 * Adapter to represent the content of a page within a recyclerView.
 *
 * @property player passed to the bindings of the playable elements
 */
class ContentAdapter(private val viewModelContent: ContentViewModel, val player: DmhPlayer) :
    RecyclerView.Adapter<BaseViewHolder<PageElement>>() {
    /**
     * Only setItems changes this list, by clearing it and refilling it in place.
     */
    private var pageItems: ArrayList<PageElement> = ArrayList()

    /**
     * All lifecycle and slider view holders created by this adapter, so they can be destroyed
     * when the adapter is detached
     */
    private val viewHolders: MutableList<BaseViewHolder<PageElement>> = mutableListOf()

    /**
     * Assign the correct layout (xml) to a type of [PageElement]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PageElement> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType stands for an element kind, so this looks up an element of that kind in the
        // current list to pick the layout. Holders are shared only between elements of one kind.
        val itemType: PageElement =
            getItemByPosition(pageItems.indexOfFirst { viewTypeOf(it) == viewType })
        // Branches on the class of the sample element. ButtonLinkUrl and ButtonLinkMedia share the
        // link layout, and an element of any other kind falls through to else and throws.
        return when (itemType) {

            is PageElement.Footer -> {
                (DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.viewholder_footer,
                    parent,
                    false
                ) as ViewholderFooterBinding)
                    .run(::FooterViewHolder)
            }

            is PageElement.Episode -> {
                (DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.viewholder_episode,
                    parent,
                    false
                ) as ViewholderEpisodeBinding)
                    .apply { viewModel = viewModelContent }
                    .apply { player = this@ContentAdapter.player }
                    .run(::EpisodeViewHolder)
            }


            is PageElement.Image -> {
                (DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.viewholder_image,
                    parent,
                    false
                ) as ViewholderImageBinding)
                    .run(::ImageViewHolder)
            }


            is PageElement.Slider -> {
                (DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.viewholder_slider,
                    parent,
                    false
                ) as ViewholderSliderBinding)
                    .apply { viewModel = viewModelContent }
                    .apply { player = this@ContentAdapter.player }
                    .run(::SliderViewHolder)
            }

            is PageElement.ButtonLinkUrl, is PageElement.ButtonLinkMedia -> {
                (DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.viewholder_link,
                    parent,
                    false
                ) as ViewholderLinkBinding)
                    .apply { viewModel = viewModelContent }
                    .run(::LinkViewHolder)
            }

            is PageElement.Media -> {
                (DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.viewholder_element_single,
                    parent,
                    false
                ) as ViewholderElementSingleBinding)
                    .apply { viewModel = viewModelContent }
                    .apply { player = this@ContentAdapter.player }
                    .run(::MediaViewHolder)
            }
            else -> throw Exception("unknown viewType: $viewType")
        }.also { holder ->
            if (holder is BaseLifeCycleViewHolder<PageElement>) {
                // Only lifecycle-aware holders and slider holders are remembered, so that
                // onDetachedFromRecyclerView can mark them destroyed; other holders are not
                // tracked.
                viewHolders.add(holder)
            }

            if (holder is SliderViewHolder)
                viewHolders.add(holder)

            // This return sits inside also, so it exits onCreateViewHolder itself with the
            // inflated holder.
            return holder
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PageElement>, position: Int) {
        // Binding reads pageItems by position, so the list must match what setItems last
        // announced.
        val item = pageItems[position]
        holder.bindType(item)
    }

    override fun getItemCount() = pageItems.size


    //region lifecycle callbacks

    override fun onViewAttachedToWindow(holder: BaseViewHolder<PageElement>) {
        // Lifecycle holders learn of attachment only after the base callback has run; other holder
        // types ignore it.
        super.onViewAttachedToWindow(holder)

        (holder as? BaseLifeCycleViewHolder<PageElement>)?.markAttached()
    }

    /**
     * Detachment reaches lifecycle holders before the base callback, which is the reverse of the
     * order used on attach.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<PageElement>) {
        (holder as? BaseLifeCycleViewHolder<PageElement>)?.markDetached()

        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Marks all created lifecycle and slider view holders as destroyed.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Goes over every tracked holder ever created, including ones that are off screen or
        // waiting in the recycled pool, not only the visible ones.
        viewHolders.forEach {
            (it as? BaseLifeCycleViewHolder<PageElement>)?.markDestroyed()

            if (it is SliderViewHolder)
                it.markDestroyed()

        }

        super.onDetachedFromRecyclerView(recyclerView)
    }


    //endregion lifecycle callbacks

    internal fun setItems(items: List<PageElement>) {
        // Announces removal of every old position before clearing, then insertion of the new ones.
        // For example, going from 3 to 5 items sends removed(0, 3) and then inserted(0, 5). An
        // empty new list produces only the removal.
        notifyItemRangeRemoved(0, pageItems.size)

        pageItems.clear()

        if (items.isNotEmpty()) {
            pageItems.addAll(items)
            notifyItemRangeInserted(0, items.size)
        }
    }

    /**
     * Throws IndexOutOfBoundsException for -1, which indexOfFirst returns when no element in the
     * list has the requested kind.
     */
    private fun getItemByPosition(pos: Int): PageElement {
        return pageItems[pos]
    }

    /**
     * The view type stands for the element kind, so onCreateViewHolder can look up an element
     * of that kind and pick its layout
     */
    override fun getItemViewType(position: Int): Int = viewTypeOf(pageItems[position])

    /**
     * The numbers only tell kinds apart. Both button link kinds share 4 and therefore share
     * holders, and any other element gets -1, which onCreateViewHolder rejects by throwing.
     */
    private fun viewTypeOf(element: PageElement): Int = when (element) {
        is PageElement.Footer -> 0
        is PageElement.Episode -> 1
        is PageElement.Image -> 2
        is PageElement.Slider -> 3
        is PageElement.ButtonLinkUrl, is PageElement.ButtonLinkMedia -> 4
        is PageElement.Media -> 5
        else -> -1
    }
}
