/*
 * Shows the items of one slider in a RecyclerView, drawing every item with the same layout, chosen
 * by the shape type given at construction. Each created SliderItemViewHolder receives the shared
 * ContentViewModel and DmhPlayer through its binding and is stored in viewHolders. Attach and
 * detach events are passed on to each holder as they happen, and the stored holders are marked
 * destroyed when the adapter leaves its RecyclerView. setItems swaps the whole list.
 */
package de.obvolor.radioapplication.features.pages.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ViewholderElementSliderRectangularBinding
import de.obvolor.radioapplication.databinding.ViewholderElementSliderSquareBinding
import de.obvolor.radioapplication.features.pages.content.ContentViewModel
import de.obvolor.radioapplication.features.pages.content.viewholder.SliderItemViewHolder
import de.obvolor.radioapplication.utils.BaseLifeCycleViewHolder
import de.obvolor.radioapplication.utils.BaseViewHolder
import de.jalriro.library.player.DmhPlayer

class SliderAdapter(
    private val viewModelContent: ContentViewModel,
    private var shapeType: PageElement.ShapeType,
    val player: DmhPlayer
) : RecyclerView.Adapter<BaseViewHolder<PageElement>>() {

    private var pageItems: ArrayList<PageElement> = ArrayList()

    /**
     * All view holders created by this adapter, so they can be destroyed when the adapter is detached
     */
    private val viewHolders: MutableList<BaseViewHolder<PageElement>> = mutableListOf()


    /**
     * getItemViewType returns the position, so every position has its own view type and
     * RecyclerView creates a holder per position instead of reusing one across positions. viewType
     * itself is not read here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PageElement> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // The layout depends only on shapeType, not on the item. Both branches yield a
        // SliderItemViewHolder and differ only in the binding class.
        return when (shapeType) {
            PageElement.ShapeType.RECTANGULAR -> {
                (DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.viewholder_element_slider_rectangular,
                    parent,
                    false
                ) as ViewholderElementSliderRectangularBinding)
                    .apply { viewModel = viewModelContent }
                    .apply { player = this@SliderAdapter.player }
                    .run(::SliderItemViewHolder)
            }

            PageElement.ShapeType.SQUARED -> {
                (DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.viewholder_element_slider_square,
                    parent,
                    false
                ) as ViewholderElementSliderSquareBinding)
                    .apply { viewModel = viewModelContent }
                    .apply { player = this@SliderAdapter.player }
                    .run(::SliderItemViewHolder)
            }

        }.also {
            // Every created holder is kept, but onDetachedFromRecyclerView acts only on those that
            // are a BaseLifeCycleViewHolder.
            viewHolders.add(it)

            return it
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PageElement>, position: Int) {
        val item = pageItems[position]
        holder.bindType(item)
    }

    override fun getItemCount(): Int = pageItems.size

    //region lifecycle callbacks

    override fun onViewAttachedToWindow(holder: BaseViewHolder<PageElement>) {
        // Lifecycle holders learn of attachment only after the base callback has run.
        super.onViewAttachedToWindow(holder)

        (holder as? BaseLifeCycleViewHolder<PageElement>)?.markAttached()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<PageElement>) {
        (holder as? BaseLifeCycleViewHolder<PageElement>)?.markDetached()

        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Marks all created lifecycle view holders as destroyed.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewHolders.forEach {
            (it as? BaseLifeCycleViewHolder<PageElement>)?.markDestroyed()
        }

        super.onDetachedFromRecyclerView(recyclerView)
    }

    //endregion lifecycle callbacks

    internal fun setItems(items: List<PageElement>) {
        // Full replace: the old range is removed first, then the new range is inserted. For
        // example, 4 old and 2 new items give removed(0, 4) and then inserted(0, 2), and an empty
        // new list sends no insert.
        notifyItemRangeRemoved(0, pageItems.size)

        pageItems.clear()

        if (items.isNotEmpty()) {
            pageItems.addAll(items)
            notifyItemRangeInserted(0, items.size)
        }
    }

    /**
     * The position doubles as view type
     */
    override fun getItemViewType(position: Int): Int = position
}
