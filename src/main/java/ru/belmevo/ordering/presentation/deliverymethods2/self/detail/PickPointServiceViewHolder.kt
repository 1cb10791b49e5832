/*
 * Holds one row of a pick-point service list, built with t0_2.g from item_pick_point_service. Per
 * service, bind changes only the root view's content description.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemPickPointServiceBinding
import ui.viewbinding.ViewBindingDelegate

class PickPointServiceViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_pick_point_service)) {

    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemPickPointServiceBinding.bind(viewHolder.itemView)
    }

    fun bind(service: app.ordering.model2.UiPickPointService) {
        // Only the accessibility description follows the service; every visible part of the row
        // stays as the layout defines it.
        binding.root.contentDescription = service.name
    }
}
