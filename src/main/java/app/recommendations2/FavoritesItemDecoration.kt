package app.recommendations2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FavoritesItemDecoration(
    private val spacing: Int,
    conditionProvider: (Int) -> Any?,
) : RecyclerView.ItemDecoration() {

    private val stateId: (Int) -> Any? = conditionProvider

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Zero spacing needs no offsets, so the adapter lookup is skipped.
        if (spacing == 0) return
        val itemPosition = parent.getChildAdapterPosition(view)
        // Views without an adapter position keep their offsets unchanged.
        if (itemPosition == RecyclerView.NO_POSITION) return
        // The provider gives the product row at a position, null past the products: the offset goes to the
        // first row after them.
        val isLastItem = stateId(itemPosition) == null && (itemPosition == 0 || stateId(itemPosition - 1) != null)
        if (isLastItem) {
            // Negative offsets pull the item outward: spacing 16 gives -16 on the left and right.
            outRect.right = -spacing
            outRect.left = -spacing
            return
        }
    }

    interface SpacingMarker
}
