/*
 * Gives list items a negative left offset of the spacing dimension so they overlap their
 * neighbours. The first item is skipped normally, and the last item is skipped when reversed.
 */
package app.deeplink

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(
    private val spacingDimenRes: Int,
    private val reversed: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val edgeItemIndex = parent.getChildAdapterPosition(view)
        // For example, not reversed with 5 items, positions 1 to 4 get the negative offset and
        // position 0 keeps 0.
        val startSpacing = if (!reversed && edgeItemIndex != 0) true else false
        val endSpacing = if (reversed && edgeItemIndex != state.itemCount - 1) true else false

        if (startSpacing || endSpacing) {
            // Negative offset makes the item overlap its neighbour
            outRect.left = -view.context.resources.getDimensionPixelSize(spacingDimenRes)
        }
    }
}
