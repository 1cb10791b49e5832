/*
 * Holds one preformatted payment schedule entry plus a colour indicator flag.
 */
package delivery.ui

data class UiPaymentScheduleItem(
    val sumFormatted: String,
    val dateFormatted: String,
    val hasColorIndicator: Boolean,
)
