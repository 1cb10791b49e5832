/*
 * Draws a divider drawable between RecyclerView items from firstPosition onward, leaving out a
 * number of trailing items. getItemOffsets reserves the divider height above each item after
 * firstPosition. onDraw paints a divider under each qualifying child into that gap, plus one above
 * the firstPosition child when showTopOfFirst is set.
 */
package app.slider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class ListDividerDecoration(
    private val firstPosition: Int,
    private val skipLastCount: Int,
    private val divider: Drawable,
    private val showTopOfFirst: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemAdapterPosition = parent.getChildAdapterPosition(view)
        // Example: firstPosition 0, skipLastCount 1 and 5 items give a top offset to positions 1
        // through 4, and position 0 gets none; a missing adapter counts as 0 items.
        if (itemAdapterPosition > firstPosition &&
            itemAdapterPosition <= parent.adapter.let { it?.itemCount ?: 0 } - skipLastCount
        ) {
            outRect.top = divider.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val lastCount = parent.layoutManager?.childCount ?: parent.childCount
        val all = parent.adapter.let { it?.itemCount ?: 0 }
        // Caps the loop at the last non-skipped index. With 5 items, skipLastCount 1 and 10
        // children, it is 3, so children 0 to 3 are visited.
        val lastChildIndex = min(all - skipLastCount - 1, lastCount)

        for (i in 0..lastChildIndex) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            // With 5 items and skipLastCount 1, position 4 gives 5 - 4 = 1 < 2, so the loop ends
            // there and no further dividers are drawn.
            if (getAdapterHelper(all, adapterPosition, skipLastCount)) {
                break
            }
            if (parent.getChildAdapterPosition(child) >= firstPosition) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                if (showTopOfFirst && parent.getChildAdapterPosition(child) == firstPosition) {
                    val top = child.top
                    divider.setBounds(left, top, right, top + divider.intrinsicHeight)
                    divider.draw(c)
                }
                // The divider sits below the child's bottom margin, in the space that the next
                // item's top offset reserved.
                val bottom = child.bottom + params.bottomMargin
                divider.setBounds(left, bottom, right, bottom + divider.intrinsicHeight)

                divider.draw(c)
            }
        }
    }

    // True once the child falls into the skipped trailing items or has no adapter position
    private fun getAdapterHelper(all: Int, adapterPosition: Int, skipLastCount: Int) =
        all - adapterPosition < skipLastCount + 1 || adapterPosition == -1 && skipLastCount != 0
}
