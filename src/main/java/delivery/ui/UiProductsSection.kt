/*
 * Only productsTitle, products and isSwipeActionEnable lack defaults, so callers must always
 * supply those three.
 */
package delivery.ui

data class UiProductsSection(
    val productsTitle: String,
    val products: List<UiOrderingProduct>,
    val needPrepay: Boolean = false,
    val hasStoreTerm: Boolean = false,
    val storeTerm: String = "",
    val isSwipeActionEnable: Boolean,
)
