/*
 * Holds footer totals as preformatted strings, so no number formatting happens here.
 */
package delivery.ui

data class UiOrderingFooterTotals(
    val itemsAmount: String,
    val totalWoDeliveryFormatted: String,
)
