/*
 * Holds one product row's image and quantity text, with one shared empty instance.
 */
package delivery.ui

import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines

data class UiOrderingProduct(
    val cartItemId: CartItemIdWithLines,
    val image: String,
    val showQuantity: Boolean,
    val quantityFormatted: String,
) {
    companion object {
        /**
         * Built from empty strings, zero and an empty list, with showQuantity false.
         */
        val EMPTY = UiOrderingProduct(
            CartItemIdWithLines(
                "",
                0,
                emptyList()
            ),
            "",
            false,
            ""
        )
    }
}
