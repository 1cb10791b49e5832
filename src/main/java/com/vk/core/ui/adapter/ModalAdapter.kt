/*
 * Displays a list of items in a RecyclerView, inflating each row from a layout and leaving view
 * lookup and binding to an ItemAdapterDelegate. Each holder creates its view referrer once and, on
 * bind, records the item and position it shows. When selectable, a click toggles that position in
 * a lazily created position-to-item map and rebinds the row with its selected flag. The click
 * listener, if any, is told about every click. Replacing items through setItems clears the
 * selection, because selection is keyed by position.
 */
package com.vk.core.ui.adapter

import adapter.ItemAdapterDelegate
import adapter.ViewReferrer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.setClickListener
import androidx.collection.ArrayMap

class ModalAdapter<Item : Any>(
        private val inflater: LayoutInflater?,
        private val layoutId: Int?,
        private val selectable: Boolean,
        private val binder: ItemAdapterDelegate<Item>,
        private val clickListener: OnItemClickListener<Item>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val fallbackView: View? = null

    // selected items keyed by their adapter position
    private val selectionState : Lazy<ArrayMap<Int, Item>> = lazy { ArrayMap<Int, Item>() }

    private val items: MutableList<Item> = mutableListOf()

    /**
     * Reading value creates the map if nothing was ever selected. An empty selection returns
     * emptyList, and otherwise the values are copied into a new list, so callers never hold the
     * live map.
     */
    fun getSelectedItems(): List<Item> {
        val map: ArrayMap<Int, Item> = selectionState.value
        if (map.isEmpty()) {
            return emptyList()
        }
        val selected = ArrayList<Item>(map.size)
        for (i in 0 until map.size) {
            selected.add(map.valueAt(i))
        }
        return selected
    }

    /**
     * Flips one position and rebinds only that row so its selected look updates. The item is
     * captured at toggle time, so position must index into items or items[position] throws.
     */
    fun toggleSelection(position: Int) {

        val map: ArrayMap<Int, Item> = selectionState.value
        if (map.containsKey(position)) {
            map.remove(position)
        } else {
            map.put(position, items[position])
        }

        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        val viewHolder: ItemViewHolder = holder as ModalAdapter<Item>.ItemViewHolder

        val item: Item = items[position]
        viewHolder.item = item
        // Stored so that a later click toggles the position this holder last showed.
        viewHolder.boundPosition = position
        if (selectable) {
            binder.bindReferrer(viewHolder.binding, item, selectionState.value.containsKey(viewHolder.boundPosition))
        } else {
            binder.bindItem(viewHolder.binding, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = if (inflater != null && layoutId != null) {
            inflater.inflate(layoutId, parent, false)
        } else {
            fallbackView!!
        }

        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The map is cleared only if it was ever created, which avoids creating it just to empty it. A
     * full refresh follows because every position may have changed.
     */
    fun setItems(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        if (selectionState.isInitialized()) {
            selectionState.value.clear()
        }

        notifyDataSetChanged()
    }

    interface OnItemClickListener<Item> {
        fun onItemClick(v: View, item: Item)
    }

    inner class ItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        lateinit var item: Item
        var boundPosition: Int = -1

        /**
         * A row gets a click listener only when a click has an effect, that is, selection or an
         * external listener.
         */
        init {
            if (selectable || clickListener != null) {
                itemView.setClickListener(this)
            }
        }

        /**
         * Built once per holder, so finding the views happens at creation and not on every bind.
         */
        val binding: ViewReferrer = binder.createReferrer(itemView)

        override fun onClick(v: View) {
            if (selectable) {
                toggleSelection(boundPosition)
            }
            clickListener?.onItemClick(v, item)
        }
    }
}
