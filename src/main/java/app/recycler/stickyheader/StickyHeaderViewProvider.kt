/*
 * Builds, measures and lays out the sticky header view for an item position, and caches it by the
 * adapter's header id. On a cache miss it has the adapter create and bind a view holder. It gives
 * the view wrap-content layout params if it has none, then measures it against the parent minus
 * padding and lays it out at the origin. A cached view is returned as it is, with no rebinding or
 * re-measuring, even if the parent's size has changed.
 */
package app.recycler.stickyheader

import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import stickyheaders.ItemAdapter
import ui.stickyheaders.LinearStickyInfoProvider
import ui.stickyheaders.StickyInfoProvider

class StickyHeaderViewProvider<VH : RecyclerView.ViewHolder>(
    val adapter: ItemAdapter<VH>,
    orientationProvider: LinearStickyInfoProvider
) : StickyHeaderProvider {

    /**
     * Held as the wider interface, and only getOrientation is used.
     */
    val orientationProvider: StickyInfoProvider = orientationProvider

    /**
     * Keyed by header id, so items that share a header id share one view. Nothing removes entries
     * here.
     */
    val viewCache = LongSparseArray<View>()

    override fun getHeaderView(parent: RecyclerView, itemPosition: Int): View {
        val stickyItemId = adapter.getHeaderId(itemPosition)
        // A hit skips binding, so the view keeps the data from the position it was first built
        // for.
        viewCache[stickyItemId]?.let { return it }

        val holder = adapter.createHeaderViewHolder(parent)
        adapter.bindHeaderViewHolder(holder, itemPosition)

        val itemView = holder.itemView
        // getChildMeasureSpec below reads width and height from these params, so they must exist
        // before measuring.
        if (itemView.layoutParams == null) {
            itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // The header fills the parent across the scroll direction and is unbounded along it
        val widthMeasureSpec: Int
        val heightMeasureSpec: Int
        if (orientationProvider.getOrientation(parent) == RecyclerView.VERTICAL) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                parent.width,
                View.MeasureSpec.EXACTLY
            )
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                parent.height,
                View.MeasureSpec.UNSPECIFIED
            )
        } else {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                parent.width,
                View.MeasureSpec.UNSPECIFIED
            )
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                parent.height,
                View.MeasureSpec.EXACTLY
            )
        }

        // Padding is subtracted first. For example, an exact 1080-wide parent with 16 padding on
        // each side gives an exact 1048 for MATCH_PARENT and at most 1048 for WRAP_CONTENT.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthMeasureSpec,
            parent.paddingLeft + parent.paddingRight,
            itemView.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightMeasureSpec,
            parent.paddingTop + parent.paddingBottom,
            itemView.layoutParams.height
        )

        itemView.measure(childWidthSpec, childHeightSpec)
        // Sets the bounds to 0,0 and the measured size, and leaves the on-screen position to
        // whoever draws the view.
        itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)

        viewCache.put(stickyItemId, itemView)
        return itemView
    }
}
