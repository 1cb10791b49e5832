/*
 * RecyclerView row holder for the order-status item. Its item view comes from passing the parent
 * and the item_order_status layout to t0_2.g, and it exposes a binding so an adapter can fill the
 * row's views.
 */
package ru.belmevo.ordering.presentation.orders.orderstatus.statuses

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import ru.belmevo.ordering.databinding.ItemOrderStatusBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class OrderStatusViewHolder(
    parent: ViewGroup,
    private val dateFormatter: PickupDateFormatter,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_order_status)) {
    val binding by viewBinding(ItemOrderStatusBinding::bind)
}
