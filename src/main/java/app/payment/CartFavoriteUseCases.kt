package app.payment

import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.domain.AddFavoriteProductUseCase
import ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase

/** The heart of a cart line: puts the line's product, with its SKU, on the wishlist (the catalog's use case). */
class AddCartItemToFavoritesUseCase(
    private val addFavoriteProductUseCase: AddFavoriteProductUseCase,
) : PaymentNotifier {

    override suspend fun notifyPaymentResult(orderNumber: String, url: String) {
        addFavoriteProductUseCase.execute(
            AddFavoriteProductUseCase.Params(colorModelId = orderNumber, product = null, skuId = url,
                favoriteListType = FavouriteListType.WISHLIST)
        )
    }
}

/** The heart of a cart line again: takes the line's product off the wishlist (the catalog's use case). */
class RemoveCartItemFromFavoritesUseCase(
    private val removeFavoriteProductUseCase: RemoveFavoriteProductUseCase,
) : ProductPriceUpdater {

    override suspend fun updatePrice(orderNumber: String, product: ProductPriceUpdater.ProductInfo) {
        removeFavoriteProductUseCase.execute(
            RemoveFavoriteProductUseCase.Params(orderNumber, FavouriteListType.WISHLIST, false,
                RemoveFavoriteProductUseCase.AnalyticParams(retail = product.retail, catalog = product.catalog,
                    personalPrice = null, name = product.name, sizeRatio = null, skuCode = null,
                    skuSize = null))
        )
    }
}
