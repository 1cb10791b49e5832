/*
 * Holds a caption, an optional subtitle and note, and products.
 */
package app.trainings.ui

import ru.belmevo.catalog.data.model.Product

class TrainingsProductsBlock(
    caption: String,
    subtitle: String?,
    note: String?,
    products: ArrayList<Product>
) {
    /**
     * Exposes the passed ArrayList through the read-only List type.
     */
    val products: List<Product> = products
    val caption: String = caption
    val subtitle: String? = subtitle
    val note: String? = note
}
