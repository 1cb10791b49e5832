/*
 * Holds one order-service RecyclerView row: its view comes from t0_2.g given the parent and
 * item_order_service layout, and it keeps the info-click callback and price formatter.
 */
package ru.belmevo.ordering.presentation.orders.order.services

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemOrderServiceBinding
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import ru.belmevo.ordering.data.model.OrderService
import by.kirich1409.viewbindingdelegate.viewBinding

class OrderServicesViewHolder(
    parent: ViewGroup,
    val onServiceInfoClick: (OrderService) -> Unit,
    val priceFormatter: PriceFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_order_service)) {

    /**
     * Bound lazily to itemView on first access.
     */
    val binding by viewBinding(ItemOrderServiceBinding::bind)
}
