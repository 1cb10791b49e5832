/*
 * Inflates one courier date row and exposes its view binding. It attaches no click listener of its
 * own and keeps itemSelected public, so the adapter can attach it to enabled rows during bind.
 */
package ru.belmevo.ordering.presentation.ordering2.views.datetime.date

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemCourierDateBinding
import ui.viewbinding.ViewBindingDelegate

class CourierDateViewHolder(
    parent: ViewGroup,
    val itemSelected: (Int) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_courier_date, parent, false)
) {

    val binding by ViewBindingDelegate({ viewHolder: RecyclerView.ViewHolder ->
        ItemCourierDateBinding.bind(viewHolder.itemView)
    })
}
