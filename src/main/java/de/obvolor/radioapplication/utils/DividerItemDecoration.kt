/*
 * Reserves a gap under each item that isn't in skippedPositions and draws the divider inside it.
 * getItemOffsets and onDraw use the same skip test and the same top padding, so each drawn line
 * falls inside its gap.
 */
package de.obvolor.radioapplication.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider below each item but those at the skipped positions, inset horizontally, with
 * extra space above and below it.
 */
class DividerItemDecoration(
    private val divider: Drawable,
    private val paddingTopPixels: Int = 0,
    private val paddingBottomPixels: Int = 0,
    private val horizontalPaddingPixels: Int = 0,
    private val skippedPositions: List<Int> = emptyList()
) : RecyclerView.ItemDecoration() {
    /**
     * Forced to at least one pixel, since a drawable such as a plain colour reports an intrinsic
     * height of -1.
     */
    private val dividerHeight = divider.intrinsicHeight.coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) in skippedPositions) return
        // The gap is top padding plus line plus bottom padding; for example, 8 + 1 + 8 gives 17
        // pixels below the item.
        outRect.bottom = paddingTopPixels + dividerHeight + paddingBottomPixels
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) in skippedPositions) continue
            // The line starts paddingTopPixels below the child's bottom edge, so it sits inside
            // the gap that getItemOffsets reserved.
            val top = child.bottom + paddingTopPixels
            divider.setBounds(
                parent.paddingLeft + horizontalPaddingPixels, top,
                parent.width - parent.paddingRight - horizontalPaddingPixels, top + dividerHeight
            )
            divider.draw(canvas)
        }
    }
}
