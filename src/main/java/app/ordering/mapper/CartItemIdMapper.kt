package app.ordering.mapper

import phone.mapping.Mapper
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.presentation.model.UiCartItemId

class CartItemIdMapper : Mapper<CartItemId, UiCartItemId> {
    override fun map(domain: CartItemId): UiCartItemId {
        return with(domain) {
            // linesIds is always empty; analytics data comes from analyticId, a Short built
            // around the whole domain id.
            UiCartItemId(
                productId = productId,
                sku = sku,
                linesIds = emptyList(),
                analyticId = AnalyticCartItemId.Short(domain)
            )
        }
    }
}
