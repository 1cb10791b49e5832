/*
 * Spaces the items of a GridLayoutManager list evenly. The item's span size, read from an adapter
 * that implements SpanSizeProvider, reduces the column count, and the position modulo that count
 * gives the item's slot. includeEdge adds spacing at the outer edges, and includeTop removes the
 * leading spacing before the first line.
 */
package app.slider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val includeTop: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val scale = (parent.adapter as? SpanSizeProvider)?.getSpanSize(position) ?: 1
        // Example: spanCount 4 with span size 2 gives 2 columns, so position 5 lands in column 1;
        // an adapter without SpanSizeProvider gives scale 1.
        val columns = spanCount / scale
        val column = position % columns
        if (parent.layoutManager is GridLayoutManager) {
            @RecyclerView.Orientation val orientation = (parent.layoutManager as GridLayoutManager).orientation
            if (orientation == RecyclerView.VERTICAL) {
                if (includeEdge) {
                    // With 3 columns and spacing 30, columns 0, 1 and 2 get left/right of 30/10,
                    // 20/20 and 10/30, so each gap is 30 and the outer edges are 30.
                    outRect.left = spacing - column * spacing / columns
                    outRect.right = (column + 1) * spacing / columns
                    if (position < columns && !includeTop) {
                        outRect.top = spacing
                    }
                    outRect.bottom = spacing
                } else {
                    // With 3 columns and spacing 30, the left/right values are 0/20, 10/10 and
                    // 20/0, so the gaps are 30 and the outer sides are flush.
                    outRect.left = column * spacing / columns
                    outRect.right = spacing - (column + 1) * spacing / columns
                    // Only items after the first line get top spacing.
                    if (position >= columns) {
                        outRect.top = spacing
                    }
                }
            } else {
                // The horizontal branch applies the same split to top and bottom, and uses left
                // and right between lines.
                if (includeEdge) {
                    if (column == 0) {
                        if (!includeTop) {
                            outRect.top = spacing
                        }
                    } else {
                        outRect.top = spacing - column * spacing / columns
                    }
                    outRect.bottom = (column + 1) * spacing / columns
                    if (position < columns) {
                        outRect.left = spacing
                    }
                    outRect.right = spacing
                } else {
                    outRect.top = column * spacing / columns
                    outRect.bottom = spacing - (column + 1) * spacing / columns
                    if (position >= columns) {
                        outRect.left = spacing
                    }
                }
            }
        } else {
            throw IllegalStateException("GridSpacingItemDecoration can only be used with a GridLayoutManager.")
        }
    }
}
