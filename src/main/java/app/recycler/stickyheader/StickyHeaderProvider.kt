package app.recycler.stickyheader

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Provides the view drawn as the sticky header for an item position.
 */
interface StickyHeaderProvider {
    /**
     * Called with the adapter position of the item whose header is needed.
     */
    fun getHeaderView(parent: RecyclerView, itemPosition: Int): View
}
