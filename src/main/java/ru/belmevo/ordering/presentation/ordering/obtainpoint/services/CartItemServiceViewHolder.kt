/*
 * Builds one RecyclerView row for a service on a cart item. The holder inflates
 * item_cart_product_service into the given parent and exposes its view binding for callers to
 * fill. Callers mark the row as selected or not by changing the root view's stroke colour.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.services

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import app.theme.getColorFromAttr
import ru.belmevo.commonui.extensions.inflate
import cartservices.CartItemServiceListener
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemCartProductServiceBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class CartItemServiceViewHolder(
    parent: ViewGroup,
    private val priceFormatter: PriceFormatter,
    private val onServiceItemListener: CartItemServiceListener
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_cart_product_service)) {

    val binding by viewBinding(ItemCartProductServiceBinding::bind)

    /**
     * The colour is looked up from a theme attribute on every call, so it follows the current
     * theme: colorPrimary when selected, smUiUnselectedStrokeColor otherwise.
     */
    fun updateSelectedStroke(selected: Boolean): Unit = with(binding.root) {
        setStrokeColor(
            getColorFromAttr(
                if (selected) R.attr.colorPrimary else R.attr.smUiUnselectedStrokeColor,
                context
            )
        )
    }
}
