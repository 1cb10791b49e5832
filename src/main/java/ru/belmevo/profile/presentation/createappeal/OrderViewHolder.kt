/*
 * Displays one order row in a RecyclerView, inflated from the layout passed to the base
 * constructor. bind fills the number, formatted date and formatted sum, and turns a tap on the row
 * into a callback with that order.
 */
package ru.belmevo.profile.presentation.createappeal

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import app.phone.PriceFormatter
import profile.ProfileDateFormatter
import app.binding2.ItemOrderLiteBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class OrderViewHolder(
    parent: ViewGroup,
    private val onOrderClickListener: (OrderItem) -> Unit,
    private val dateFormatter: ProfileDateFormatter,
    private val priceFormatter: PriceFormatter
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_order_lite)) {

    /**
     * The binding is looked up lazily from the holder's item view, so bind can be called
     * repeatedly on a recycled holder.
     */
    private val binding: ItemOrderLiteBinding by viewBinding(ItemOrderLiteBinding::bind)

    /** The order's number, date and sum; a tap picks it. */
    fun bind(item: OrderItem) = with(binding) {
        textViewOrderNumber.text = item.orderNumber
        // An order with no date shows an empty string rather than stale text from a previous item.
        textViewOrderDate.text = item.orderDate?.let { dateFormatter.formatFullDate(it.toLocalDate()) }.orEmpty()
        textViewOrderSum.text = priceFormatter.formatPrice(item.orderCheck)
        root.setOnClickListener { onOrderClickListener(item) }
    }
}
