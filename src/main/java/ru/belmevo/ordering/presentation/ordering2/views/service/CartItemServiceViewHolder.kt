/*
 * Holds the view for one service row of a cart item, built from the parent and the service row
 * layout. It keeps the service actions handler passed in at construction.
 */
package ru.belmevo.ordering.presentation.ordering2.views.service

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemOrderingProductServiceBinding
import app.ordering.services.OrderingServiceActions

internal class CartItemServiceViewHolder(
    parent: ViewGroup,
    val orderingServiceActions: OrderingServiceActions
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_ordering_product_service)) {

    /**
     * The holder has no bind method, so callers fill the row's views through this public binding.
     */
    val binding by viewBinding(ItemOrderingProductServiceBinding::bind)
}
