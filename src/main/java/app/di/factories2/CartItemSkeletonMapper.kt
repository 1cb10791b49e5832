/*
 * Builds the product rows shown during ordering: real rows from cart items, with the quantity
 * rendered through a string resource, and placeholder rows made from EMPTY.
 */
package app.di.factories2

import delivery.ui.UiOrderingProduct
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.data.model.cart2.CartItemFull2

class CartItemSkeletonMapper(
    private val resourcesRepository: ResourcesRepository,
) {

    fun toUiItem(domain: CartItemFull2): UiOrderingProduct {
        return UiOrderingProduct(
            cartItemId = domain.cartItemId,
            image = domain.image,
            showQuantity = true,
            quantityFormatted = resourcesRepository.getString(
                R.string.ordering2_product_quantity_formatted,
                domain.quantity
            ),
        )
    }

    companion object {

        /**
         * Each placeholder copies EMPTY and sets its productId to its index, so a count of 3 gives
         * ids 0, 1 and 2. A count of 0 gives an empty list, and a negative count throws.
         */
        fun createSkeletons(count: Int): List<UiOrderingProduct> {
            return List(count) { index ->
                UiOrderingProduct.EMPTY.copy(
                    cartItemId = UiOrderingProduct.EMPTY.cartItemId.copy(productId = index.toString())
                )
            }
        }
    }
}
