/*
 * Adds top spacing above a list item whose view type differs from the item before it. The gap is
 * the hint margin when the previous item's view is a nested RecyclerView, and the product margin
 * otherwise.
 */
package app.catalog.listeners

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R

class TypeSeparatorDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val currentPosition = parent.getChildAdapterPosition(view)
        if (currentPosition > 0 &&
            parent.adapter?.getItemViewType(currentPosition)
            != parent.adapter?.getItemViewType(currentPosition - 1)
        ) {
            // If the previous item is not laid out, findViewByPosition gives null and the product
            // margin is used.
            val previousChild = parent.layoutManager?.findViewByPosition(currentPosition - 1)
            outRect.top = if (previousChild is RecyclerView) {
                view.resources.getDimensionPixelSize(R.dimen.search_hint_margin)
            } else {
                view.resources.getDimensionPixelSize(R.dimen.search_product_margin)
            }
        }
    }
}
