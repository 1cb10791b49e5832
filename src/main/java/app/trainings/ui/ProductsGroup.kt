/*
 * Groups product strings under a caption, with an optional url and strategyId.
 */
package app.trainings.ui

data class ProductsGroup(
    val caption: String,
    val products: List<String>,
    val url: String?,
    val strategyId: String?,
)
