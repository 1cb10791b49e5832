package stickyheaders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list whose items fall into groups under a header (e.g. brands under their first letter), for [StickyDecorator]. */
interface ItemAdapter<VH : RecyclerView.ViewHolder> {

    /** The header group of the item at [position]; neighbouring items with the same id share one header. */
    fun getHeaderId(position: Int): Long

    fun createHeaderViewHolder(parent: ViewGroup): VH

    fun bindHeaderViewHolder(holder: VH, position: Int)
}
