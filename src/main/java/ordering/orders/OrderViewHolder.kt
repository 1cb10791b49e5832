/*
 * Holds one row of the orders list. Its item view comes from t0_2.g, called with the parent and
 * R.layout.item_order, and binding is bound to that view through OrderViewHolderBinder. The click
 * callback and both formatters are only stored here; nothing in this class calls them.
 */
package ordering.orders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import ru.belmevo.ordering.data.model.OrderItem
import ru.belmevo.ordering.databinding.OrderItemBinding
import ru.belmevo.ordering.presentation.orders.adapter.OrderViewHolderBinder
import by.kirich1409.viewbindingdelegate.viewBinding

class OrderViewHolder(
    parent: ViewGroup,
    private val onItemClick: (OrderItem) -> Unit,
    private val priceFormatter: PriceFormatter,
    private val dateFormatter: PickupDateFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_order)) {

    /**
     * Looked up in the view inflated from item_order, so it must match that layout.
     */
    val binding: OrderItemBinding by viewBinding(OrderViewHolderBinder())
}
