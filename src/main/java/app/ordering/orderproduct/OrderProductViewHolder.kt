/*
 * Holds an order product row view for a RecyclerView, keeping the click callback and price
 * formatter for whoever binds the item. The binding is created lazily by the viewBinding delegate
 * from the item view.
 */
package app.ordering.orderproduct

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.OrderProductItem
import ru.belmevo.ordering.databinding.ItemOrderProductBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class OrderProductViewHolder(
    parent: ViewGroup,
    val onItemClick: (OrderProductItem) -> Unit,
    val priceFormatter: PriceFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_order_product)) {

    val binding by viewBinding(ItemOrderProductBinding::bind)
}
