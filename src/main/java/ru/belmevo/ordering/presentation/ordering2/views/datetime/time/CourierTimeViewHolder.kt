/*
 * Inflates one courier time row and sends each click on it to itemSelected with the holder's
 * current adapter position.
 */
package ru.belmevo.ordering.presentation.ordering2.views.datetime.time

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemCourierTimeBinding
import ui.viewbinding.ViewBindingDelegate

class CourierTimeViewHolder(
    parent: ViewGroup,
    itemSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_courier_time, parent, false)
) {

    val binding by ViewBindingDelegate({ viewHolder: RecyclerView.ViewHolder ->
        ItemCourierTimeBinding.bind(viewHolder.itemView)
    })

    /**
     * The listener is attached once, when the holder is created, so every row is clickable
     * whatever its data. bindingAdapterPosition is read on each click, so a recycled holder
     * reports the row it now shows.
     */
    init {
        binding.root.setOnClickListener {
            itemSelected(bindingAdapterPosition)
        }
    }
}
