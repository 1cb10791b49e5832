package app.di

import androidx.navigation.NavDirections
import ru.belmevo.ordering.data.model.OrderItem

/** The order history's own destinations: an order's card opened from the list. */
class OrderFilterSource {
    fun orderDirections(order: OrderItem): NavDirections = OrdersToOrderAction(order.number, order.receiptCode)
}
