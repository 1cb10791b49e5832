/*
 * Adds horizontal spacing to product cells in a RecyclerView, skipping view type 3 and leaving out
 * recommendation entries when working out a product's column.
 */
package app.productsku.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.presentation.products.adapter.ProductsAdapter

class ProductsGridItemDecoration(
    val spacing: Int,
    val adapter: ProductsAdapter,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Zero spacing returns at once and leaves outRect as passed in.
        if (spacing == 0) return
        val position = parent.getChildAdapterPosition(view)
        if (position >= adapter.itemCount || adapter.getItemViewType(position) == 3) return
        if (position == RecyclerView.NO_POSITION) return
        // Recommendations placed before this position are subtracted so columns follow product
        // order only: with recommendations at 2 and 5, position 7 becomes product 5.
        val recommendationsCount = adapter.recommendationPositions.count { recommendationPosition ->
            recommendationPosition < position
        }
        val productPosition = position - recommendationsCount
        if (adapter.viewType == ProductListViewType.GRID) {
            // In grid mode the first column gets left spacing and every other column right
            // spacing; with 2 columns, product 5 is column 1 and gets right spacing. List mode
            // pads both sides.
            val column = productPosition % adapter.columnCount
            if (column == 0) {
                outRect.left = spacing
            } else {
                outRect.right = spacing
            }
        } else {
            outRect.left = spacing
            outRect.right = spacing
        }
    }
}
