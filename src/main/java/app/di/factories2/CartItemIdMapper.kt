/*
 * Turns a cart item id with its line ids into the UI id, copying product id, sku and line ids and
 * keeping the whole domain id inside the analytic id.
 */
package app.di.factories2

import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.presentation.model.UiCartItemId
import phone.mapping.Mapper

class CartItemIdMapper : Mapper<CartItemIdWithLines, UiCartItemId> {

    override fun map(domain: CartItemIdWithLines): UiCartItemId {
        return UiCartItemId(
            productId = domain.productId,
            sku = domain.sku,
            linesIds = domain.linesIds,
            analyticId = AnalyticCartItemId.Full(domain),
        )
    }
}
