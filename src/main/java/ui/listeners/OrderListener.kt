/*
 * Callbacks for choosing an order item and requesting an order refresh.
 */
package ui.listeners

import ru.belmevo.ordering.data.model.OrderItem

interface OrderListener {
    fun onOrderItemSelected(order: OrderItem)
    fun onOrderRefresh()
}
