/*
 * Keeps its rows in its own list, which submitList replaces wholesale by copying in the given
 * items and then redrawing every row.
 */
package ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items = ArrayList<T>()

    override fun getItemCount(): Int = items.size

    open fun getItem(position: Int): T = items[position]

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<T>) {
        this.items.clear()
        this.items += items
        notifyDataSetChanged()
    }
}
