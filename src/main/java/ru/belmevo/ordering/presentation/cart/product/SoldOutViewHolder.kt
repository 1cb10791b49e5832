/*
 * Row of the sold-out block that shows an item's name and per-item price, with the divider hidden
 * on the block's final row.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.UiCartItemMiddle
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemCartSoldOutBinding
import ru.belmevo.ordering.presentation.cart.operations.CartItemsListener
import by.kirich1409.viewbindingdelegate.viewBinding

class SoldOutViewHolder(
    parent: ViewGroup,
    val soldOutActionListener: CartItemsListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_cart_sold_out)) {

    private val binding by viewBinding(ItemCartSoldOutBinding::bind)

    /** The last row of the block draws no divider under it. */
    fun bind(item: UiCartItemMiddle, isLast: Boolean) {
        with(binding) {
            textViewName.text = item.name
            textViewPrice.text = item.itemPriceFormatted
            // In a block of three rows, dividers show under the first two only.
            divider.isVisible = !isLast
        }
    }

}
