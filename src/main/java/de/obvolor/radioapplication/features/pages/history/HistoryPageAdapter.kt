/*
 * Adapts a list of media history entries to RecyclerView rows, each bound to the shared
 * HistoryViewModel. Every holder it creates is kept in a list, so when the adapter leaves its
 * RecyclerView all of them can be marked destroyed. Attach and detach callbacks mark single
 * holders as they enter and leave the window. setItems replaces the whole list, reporting the
 * removal and then the insertion to the view.
 */
package de.obvolor.radioapplication.features.pages.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import de.obvolor.domain.model.PageElement
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ViewholderHistoryBinding

internal class HistoryPageAdapter(private val viewModel: HistoryViewModel) :
    RecyclerView.Adapter<HistoryViewHolder>() {
    private var pageItems: ArrayList<PageElement.MediaHistory> = ArrayList()
    /**
     * Holds every holder ever created, not only the visible ones; the shown code never removes
     * entries.
     */
    private val viewHolders = mutableListOf<HistoryViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = DataBindingUtil.inflate<ViewholderHistoryBinding>(
            LayoutInflater.from(parent.context), R.layout.viewholder_history, parent, false

        )
        binding.viewModel = viewModel
        return HistoryViewHolder(binding).also { viewHolders.add(it) }
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bindType(pageItems[position])
    }

    override fun getItemCount(): Int {
        return pageItems.size
    }

    override fun onViewAttachedToWindow(holder: HistoryViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.markAttached()
    }

    override fun onViewDetachedFromWindow(holder: HistoryViewHolder) {
        holder.markDetached()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewHolders.forEach { it.markDestroyed() }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    internal fun setItems(items: List<PageElement.MediaHistory>) {
        // Removal is reported with the old size before clearing. For example, 5 old and 3 new
        // items report removing positions 0 to 4, then inserting 0 to 2. An empty new list reports
        // only the removal.
        notifyItemRangeRemoved(0, pageItems.size)
        pageItems.clear()
        if (items.isNotEmpty()) {
            pageItems.addAll(items)
            notifyItemRangeInserted(0, items.size)
        }
    }

}
