/*
 * Holds a skuId and colorModelId; data-class equality compares both fields.
 */
package app.ordering.cart2

data class FavoriteProduct(
    val skuId: String,
    val colorModelId: String
)
