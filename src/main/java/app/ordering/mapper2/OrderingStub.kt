package app.ordering.mapper2

import api.model2.ApiTimeRange
import ru.belmevo.ordering.data.model.OrderingShopInventory

/**
 * Maps a pickup store's inventory window (the time the store is closed for stocktaking).
 */
class OrderingStub {

    /** No range from the server means no inventory. */
    fun ApiTimeRange?.toOrderingInventory(): OrderingShopInventory? =
        this?.let { OrderingShopInventory(begin = it.begin, end = it.end) }
}
