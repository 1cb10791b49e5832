/*
 * Display contract for product content: a document, a property list, a plain message and full
 * product details, each shown by its own call.
 */
package app.product.ui

import ru.belmevo.catalog.data.model.ProductDetails
import ru.belmevo.catalog.data.model.ProductDocument
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyItem

interface ProductContentView {
    fun showDocument(document: ProductDocument)
    fun showProperties(properties: List<PropertyItem>)
    fun showMessage(message: String)
    fun showProductDetails(details: ProductDetails)
}
