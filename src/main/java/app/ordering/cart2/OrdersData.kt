/*
 * Bundles a list of OrderItem entries with a list of OrderFilter values.
 */
package app.ordering.cart2

import ru.belmevo.ordering.data.model.OrderItem

data class OrdersData(val orders: List<OrderItem>, val filters: List<OrderFilter>)
