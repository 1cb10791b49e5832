// Stands in for the VK lists kit's paginated list view (com.vk.lists.RecyclerPaginatedView, not served): only the
// type of the paint decoration it can be given ([a_2], R8 name; the tree's cardlayout.DefaultPaintDecoration is one,
// a paint and a bounds rect), and its data info [b_2] (R8 name) that tells the pagination helper whether the list
// is empty.
package com.vk.lists

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class RecyclerPaginatedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** A decoration the view paints with. */
    interface a_2

    /** Shows the list's content ([k]); hides it for the empty state ([h]) or a loading error ([i]) (R8 names). */
    fun k() = setContentShown(true)

    fun h() = setContentShown(false)

    fun i(error: Throwable) = setContentShown(false)

    private fun setContentShown(shown: Boolean) {
        for (index in 0 until childCount) getChildAt(index).visibility = if (shown) VISIBLE else GONE
    }

    /** The list's data info for the pagination helper: [a] tells whether the [adapter] has no rows. */
    open class b_2(@JvmField val adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?) : com.vk.lists.b_2.b_3 {
        fun a(): Boolean = adapter == null || adapter.itemCount == 0
    }
}
