/*
 * Rating field scaled up to maxValue, with optional labels for the low and high ends.
 */
package app.catalog

data class ProductRatingDetailItem(
    val id: String,
    val name: String,
    val maxValue: Int,
    val minLabel: String?,
    val maxLabel: String?,
    val isRequired: Boolean
)
