/*
 * Turns a payment-result notification into adding the given product and SKU to the wishlist
 * through the add-favorite use case.
 */
package app.navigation2

import app.payment.PaymentNotifier
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.domain.AddFavoriteProductUseCase

internal class AddFavoriteProductAdapter(
    private val useCase: AddFavoriteProductUseCase
) : PaymentNotifier {

    override suspend fun notifyPaymentResult(productId: String, skuId: String) {
        val params = AddFavoriteProductUseCase.FavoriteParams(
            productId = productId,
            skuId = skuId,
            listType = FavouriteListType.WISHLIST
        )

        // Suspends until the use case finishes. Any value it returns is not used.
        useCase(params)
    }
}
