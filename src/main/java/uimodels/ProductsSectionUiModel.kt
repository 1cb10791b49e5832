package uimodels

/**
 * A group of recommended products as a list shows it: the slot's title and code, the "all" link (a URL, or none),
 * the recommendation scenario, and the products.
 */
data class ProductsSectionUiModel(
    val slotTitle: String,
    val purchasedOften: String?,
    val items: List<Any>,
    val slotCode: String?,
    val scenarioId: String?,
)
