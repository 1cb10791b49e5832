/*
 * Callback contract handing a ProductMapper2 to whoever handles catalog events.
 */
package app.analytics7

import app.mapper.ProductMapper2

interface CatalogEventListener {

    fun onCatalogEvent(productMapper: ProductMapper2)
}
