package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemCartSoldOutBinding
import ru.belmevo.ordering.presentation.cart.operations.CartItemsListener
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Attaches no listeners of its own. soldOutActionListener is public so code outside this class can
 * wire item actions.
 */
class SoldOutViewHolder(
    parent: ViewGroup,
    val soldOutActionListener: CartItemsListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_cart_sold_out)) {

    private val binding by viewBinding(ItemCartSoldOutBinding::bind)

}
