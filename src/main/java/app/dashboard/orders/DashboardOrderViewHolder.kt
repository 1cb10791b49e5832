/*
 * Renders one OrderItem in a row inflated through t0_2.g from item_dashboard_order, with views
 * reached through a ViewBindingDelegate. bind runs again on every reuse, so it sets the listener
 * and the texts from the new item. Theme colors fill in where the status carries none.
 */
package app.dashboard.orders

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import app.theme.getColorFromAttr
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import app.binding5.ItemDashboardOrderBinding
import ru.belmevo.ordering.data.model.OrderItem
import ru.belmevo.main.presentation.dashboard.order.DashboardOrderViewHolderBinder
import ui.viewbinding.ViewBindingDelegate

class DashboardOrderViewHolder(
    parent: ViewGroup,
    private val onItemClick: (OrderItem) -> Unit,
    private val priceFormatter: PriceFormatter,
    private val dateFormatter: PickupDateFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_dashboard_order)) {
    private val binding by ViewBindingDelegate(DashboardOrderViewHolderBinder())

    fun bind(orderItem: OrderItem) = with(binding) binding@{
        // Replaced on each bind, so a reused row reports its current item.
        root.setOnClickListener { onItemClick(orderItem) }

        val context = itemView.context
        textViewNumber.text = context.getString(R.string.orders_number, orderItem.number)

        textViewStatus.run {
            val orderStatus = orderItem.status
            text = orderStatus.statusText
            // A null text color falls back to colorOnPrimary, and a null background color to
            // android colorPrimary. The background must be a GradientDrawable, or the cast throws.
            setTextColor(orderStatus.textColor ?: getColorFromAttr(R.attr.colorOnPrimary, context))
            (background as GradientDrawable).setColor(
                orderStatus.backgroundColor ?: getColorFromAttr(android.R.attr.colorPrimary, context)
            )
        }

        textViewDate.apply {
            val date = orderItem.date
            // With no date the view is only hidden; its previous text stays but is not shown.
            visibility = if (date != null) View.VISIBLE else View.GONE
            if (date != null) {
                val formattedDate = dateFormatter.formatDayMonth(date.toLocalDate())
                text = context.getString(R.string.orders_date, formattedDate)
            }
        }

        // The separator is added outside the string resource, so the line reads as the orders_sum
        // text, then " | ", then the delivery type title.
        textViewSumAndDeliveryType.text = context.getString(R.string.orders_sum, priceFormatter.formatPrice(orderItem.totalSum)) +
            " | " +
            orderItem.deliveryType.title
    }
}
