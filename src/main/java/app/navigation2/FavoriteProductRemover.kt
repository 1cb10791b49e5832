/*
 * Implements ProductPriceUpdater.updatePrice by removing the given colour model from the WISHLIST
 * favourites through RemoveFavoriteProductUseCase. It suspends until execute returns.
 */
package app.navigation2

import app.payment.ProductPriceUpdater
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase

class FavoriteProductRemover(
    private val removeFavoriteProductUseCase: RemoveFavoriteProductUseCase
) : ProductPriceUpdater {

    override suspend fun updatePrice(colorModelId: String, productInfo: ProductPriceUpdater.ProductInfo) {
        // Only retail, catalog and name from productInfo reach the analytic params, and the other
        // four slots are null. The flag after the list type is fixed to true.
        val params = RemoveFavoriteProductUseCase.Params(
            colorModelId,
            FavouriteListType.WISHLIST,
            true,
            RemoveFavoriteProductUseCase.AnalyticParams(
                productInfo.retail,
                productInfo.catalog,
                null,
                productInfo.name,
                null,
                null,
                null
            )
        )
        removeFavoriteProductUseCase.execute(params)
    }
}
