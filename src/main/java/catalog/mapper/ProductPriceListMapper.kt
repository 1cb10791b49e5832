/*
 * Converts a lightweight API cart into the app's cart model, with one item per API item in the
 * same order; all four prices go through the shared PriceMapper.
 */
package catalog.mapper

import app.api.model3.CartLite as ApiCartLite
import app.catalog.CartLite
import app.catalog.CartItemLite
import app.util.mappers.PriceMapper
import extensions.orEmpty
import extensions.orZero

class ProductPriceListMapper(
    val priceMapper: PriceMapper,
) {

    /**
     * A null cart or null item list gives an empty cart. A null item is still mapped: its fields
     * fall back through orEmpty and orZero, and its prices are passed to toPrice as null.
     */
    fun mapPrices(cart: ApiCartLite?): CartLite = CartLite(
        (cart?.items ?: emptyList())
            .map { item ->
                CartItemLite(
                    productId = item?.productId.orEmpty(),
                    sku = item?.sku.orZero(),
                    quantity = item?.quantity.orZero(),
                    name = item?.name.orEmpty(),
                    totalPrice = priceMapper.toPrice(item?.totalPrice),
                    totalPriceWoDiscount = priceMapper.toPrice(item?.totalPriceWoDiscount),
                    catalogPrice = priceMapper.toPrice(item?.catalogPrice),
                    catalogDiscount = priceMapper.toPrice(item?.catalogDiscount),
                )
            }
    )
}
