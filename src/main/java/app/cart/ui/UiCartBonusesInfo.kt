/*
 * Cart bonus toggle state; the bonus document id and potential bonus count default to null.
 */
package app.cart.ui

data class UiCartBonusesInfo(
    val bonusInfoDocumentId: String? = null,
    val potentialBonuses: Int? = null,
    val text: String,
    val description: String,
    val isEnabled: Boolean,
    val isChecked: Boolean
)
