package app.ordering.mapper

import phone.mapping.Mapper
import ru.belmevo.ordering.analytic.model.AnalyticCartItemId
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.presentation.model.UiCartItemId

class CartItemIdMapper : Mapper<CartItemId, UiCartItemId> {
    override fun map(domain: CartItemId): UiCartItemId {
        return with(domain) {
            // analytic is always empty; analytics data comes from forAnalytic, a Short built
            // around the whole domain id.
            UiCartItemId(
                productId = productId,
                sku = sku,
                analytic = emptyList(),
                forAnalytic = AnalyticCartItemId.Short(domain)
            )
        }
    }
}
