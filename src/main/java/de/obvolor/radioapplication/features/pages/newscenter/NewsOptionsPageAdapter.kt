/*
 * Lists one fixed header row followed by one switch row per NewsCenterOptionSwitch. The header is
 * always at position 0, so item index i sits at adapter position i + 1. Switch holders are bound
 * to the shared view model and tracked in viewHolders. They are told when they attach to or detach
 * from the window. When the adapter leaves its RecyclerView they are marked destroyed.
 */
package de.obvolor.radioapplication.features.pages.newscenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import de.obvolor.domain.model.NewsCenterOptionSwitch
import de.obvolor.radioapplication.R
import de.obvolor.radioapplication.databinding.ViewholderNewsOptionSwitchBinding
import de.obvolor.radioapplication.features.pages.newscenter.viewholders.NewsOptionsHeaderViewHolder
import de.obvolor.radioapplication.features.pages.newscenter.viewholders.NewsOptionsSwitchViewHolder

class NewsOptionsPageAdapter(private val viewModel: NewsOptionsViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var pageItems: ArrayList<NewsCenterOptionSwitch> = ArrayList()
    /**
     * Holds every switch holder this adapter has created, including recycled ones, so all of them
     * can be marked destroyed together.
     */
    private val viewHolders = mutableListOf<NewsOptionsSwitchViewHolder>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 is the header from getItemViewType. Every other type becomes a switch row.
        val holder: RecyclerView.ViewHolder = if(viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_news_option_header, parent, false)
            NewsOptionsHeaderViewHolder(
                view
            )
        } else {
            val binding = DataBindingUtil.inflate<ViewholderNewsOptionSwitchBinding>(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_news_option_switch,
                parent,
                false
            )
            binding.viewModel = viewModel
            NewsOptionsSwitchViewHolder(binding).also { viewHolders.add(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header binds nothing. For example, position 1 binds pageItems[0] and position 3
        // binds pageItems[2].
        if (position > 0) {
            (holder as NewsOptionsSwitchViewHolder).bindType(pageItems[position -1])
        }
    }

    /**
     * Never below 1, because the header row is counted even when pageItems is empty.
     */
    override fun getItemCount() = pageItems.size + 1

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> 0
            else -> 1
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? NewsOptionsSwitchViewHolder)?.markAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? NewsOptionsSwitchViewHolder)?.markDetached()
        super.onViewDetachedFromWindow(holder)
    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        viewHolders.forEach { it.markDestroyed() }

        super.onDetachedFromRecyclerView(recyclerView)
    }

    internal fun setItems(items: List<NewsCenterOptionSwitch>) {
        // Items start after the header at position 0, so these notifications start at 1.
        notifyItemRangeRemoved(1,pageItems.size)
        // For example, replacing 3 items with 5 removes positions 1 to 3, then inserts 5 at
        // position 1. An empty list only removes.
        pageItems.clear()
        if (items.isNotEmpty()) {
            pageItems.addAll(items)
            notifyItemRangeInserted(1, items.size)
        }
    }

    fun notifyTopicChanged(topic: String) {
        // indexOfFirst returns -1 for an unknown topic, so index becomes 0 and only the header row
        // is refreshed. A match at item 2 refreshes position 3.
        val index = pageItems.indexOfFirst { it.topic == topic } + 1
        notifyItemChanged(index)
    }
}
