/*
 * Forwards product taps from the ProductClickListener interface to an EmbeddedRecProductsAdapter
 * by passing the whole Product to its onItemClick handler.
 */
package app.catalog.productbridge

import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.externalrecomendations.ExternalRecProductsAdapter as EmbeddedRecProductsAdapter

class RecommendationClickAdapter(
    val handlers: EmbeddedRecProductsAdapter
) : ProductClickListener {

    override fun onProductClick(product: Product) {
        handlers.onItemClick(product)
    }

}
