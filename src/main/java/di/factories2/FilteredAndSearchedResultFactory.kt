package di.factories2

import app.ordering.cart2.CartItemInternalAvailability
import app.result.Result2
import ru.belmevo.ordering.data.model.Availability

/**
 * Narrows a loaded list of own-store availabilities: only shops that have every line in stock when [inStockOnly],
 * and only shops whose name, address or a metro station contains the search query (any case). Loading and failed
 * results pass through unchanged.
 */
class FilteredAndSearchedResultFactory {

    fun applyFilter(
        inStockOnly: Boolean,
        result: Result2<List<CartItemInternalAvailability>>,
        query: String,
    ): Result2<List<CartItemInternalAvailability>> {
        if (result !is Result2.Success) return result
        return Result2.success(result.value.filter { item ->
            val shop = item.shop
            (!inStockOnly || item.availability == Availability.IN_STOCK) &&
                (shop.name.contains(query, ignoreCase = true) || shop.address.contains(query, ignoreCase = true) ||
                    shop.metroStations.any { it.name.contains(query, ignoreCase = true) })
        })
    }
}
