/*
 * Binds OrderItem rows. Each bind sets a row click listener and fills the number, the status
 * colours, an optional date, the formatted sum and the delivery type. The formatters passed in are
 * used here and also passed to each created holder.
 */
package ru.belmevo.ordering.presentation.orders.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import ordering.orders.OrderViewHolder
import ru.belmevo.ordering.data.model.OrderItem
import ui.adapter.BaseListAdapter

internal class OrdersAdapter(
    private val priceFormatter: PriceFormatter,
    private val dateFormatter: PickupDateFormatter
) : BaseListAdapter<OrderItem, RecyclerView.ViewHolder>() {
    var onItemClick: (OrderItem) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = OrderViewHolder(parent, onItemClick, priceFormatter, dateFormatter)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as OrderViewHolder) {
            val item = getItem(position)
            // The listener captures the item bound at this moment, so a rebind replaces it with
            // the new row's item.
            binding.rootView.setOnClickListener {
                onItemClick(item)
            }
            val context = holder.itemView.context
            binding.number.text = context.getString(R.string.orders_number, item.number)
            item.status.let { status ->
                binding.status.text = status.statusText
                // A null status text colour falls back to the theme's colorOnPrimary, and a null
                // background colour falls back to colorPrimary. The background must be a
                // GradientDrawable, or the cast fails.
                binding.status.setTextColor(
                    status.textColor ?: context.getColorFromAttr(R.attr.colorOnPrimary)
                )
                (binding.status.background as GradientDrawable).setColor(
                    status.backgroundColor ?: context.getColorFromAttr(android.R.attr.colorPrimary)
                )
            }
            binding.date.apply {
                // A null date hides the view and leaves its previous text unchanged. The hidden
                // view keeps any stale text out of sight.
                isVisible = item.date != null
                item.date?.let { date ->
                    text = context.getString(R.string.orders_date, dateFormatter.formatDotted(date.toLocalDate()))
                }
            }
            // totalSum goes through priceFormatter before it fills the orders_sum string.
            binding.sum.text = context.getString(R.string.orders_sum, priceFormatter.formatPrice(item.totalSum))
            binding.deliveryType.text = item.deliveryType.title
        }
    }
}
