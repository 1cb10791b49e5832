/*
 * Product record whose color, size, quantity and attributes list are mutable, so changing them
 * alters its data-class equals and hashCode.
 */
package app.insider

data class InsiderProduct(
    val id: String,
    val name: String,
    val taxonomy: String,
    val imageUrl: String,
    val price: Double,
    val currency: String,
    var color: String? = null,
    var size: String? = null,
    var quantity: Int? = null,
    val attributes: MutableList<QueryParam> = mutableListOf()
)
