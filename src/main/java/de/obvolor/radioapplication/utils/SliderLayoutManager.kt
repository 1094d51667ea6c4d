package de.obvolor.radioapplication.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.obvolor.domain.model.PageElement

/**
 * A horizontal row of a slider's items: a square item takes 40 % of the row's width, a
 * rectangular one 70 %, so that the next item peeks in.
 */
class SliderLayoutManager(context: Context, private val shape: PageElement.ShapeType) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = sized(super.generateDefaultLayoutParams())

    /**
     * Params of any other width are rejected, so RecyclerView generates new ones and each child
     * gets the current width share.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        super.checkLayoutParams(lp) && lp?.width == itemWidth()

    override fun generateLayoutParams(lp: android.view.ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        sized(super.generateLayoutParams(lp))

    private fun sized(lp: RecyclerView.LayoutParams) = lp.apply { width = itemWidth() }

    /**
     * This follows the layout manager's own width. At 1080 px, a squared item gets 432 px and any
     * other shape 756 px. While the width is still 0, items get width 0.
     */
    private fun itemWidth() = (width * if (shape == PageElement.ShapeType.SQUARED) 0.4 else 0.7).toInt()
}
