// Stands in for an R8-renamed class of the VK lists kit (com.vk.lists.h_2, not served): the kit's list adapter, a
// RecyclerView adapter over its own data set ([a], R8 name; a ListDataSet) that counts the set's items and redraws
// when the set tells of a change. Subclasses bind the rows.
package com.vk.lists

import androidx.recyclerview.widget.RecyclerView
import app.paginated.ItemDataSet

abstract class h_2<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /** The rows' data. */
    @JvmField
    val a: ListDataSet<Any?> = ListDataSet()

    init {
        a.observers.add(object : ItemDataSet.Observer {
            override fun a() = notifyDataSetChanged()

            override fun f(position: Int, count: Int) = notifyItemRangeRemoved(position, count)
        })
    }

    override fun getItemCount(): Int = a.items.size
}
