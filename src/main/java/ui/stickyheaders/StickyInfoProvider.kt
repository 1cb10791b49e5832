/*
 * Contract for querying a RecyclerView's orientation and whether its layout is reversed.
 */
package ui.stickyheaders

import androidx.recyclerview.widget.RecyclerView

interface StickyInfoProvider {
    fun getOrientation(recyclerView: RecyclerView): Int
    fun isReverseLayout(recyclerView: RecyclerView): Boolean
}
