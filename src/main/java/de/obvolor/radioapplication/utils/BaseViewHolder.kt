package de.obvolor.radioapplication.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that binds one item of its adapter's type.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Holders are reused for other items, so each call must set every view from the new item.
     */
    abstract fun bindType(item: T)
}
