package app.di

import ru.belmevo.ordering.data.model.OrderItem

/**
 * Заказы и фильтры к ним.
 */
data class OrdersData(
    val orders: List<OrderItem>,
    val filters: List<FilterItem>
)
