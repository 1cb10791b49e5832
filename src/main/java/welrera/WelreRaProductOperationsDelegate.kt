/*
 * Handles add-to-cart, favourites and comparison clicks on photo-search results. Each one first
 * calls the fragment's sendProductView for the product, then passes the same arguments unchanged
 * to the fragment's product-operations listener. The only state kept is the listener reference.
 */
package welrera

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.searchresults.WelreRaResultsFragment

class WelreRaProductOperationsDelegate(
    val fragment: WelreRaResultsFragment
) : ProductOperationsClickListener {

    /**
     * This is read once when the delegate is built, so the fragment's productOperationsPlugin must
     * already be available then; a listener swapped in later is not picked up.
     */
    val operationsHandler: ProductOperationsPlugin.OperationsListener =
        fragment.productOperationsPlugin.operationsListener

    override fun onAddToCart(product: Product, state: ProductState) {
        fragment.sendProductView(product)
        operationsHandler.onAddToCart(product, state)
    }

    override fun onAddToFavourites(
        product: Product,
        state: ProductState,
        filterId: String?,
        productAvailability: ProductAvailability?
    ) {
        fragment.sendProductView(product)
        operationsHandler.onAddToFavourites(product, state, filterId, productAvailability)
    }

    override fun onToggleComparison(product: Product, state: ProductState) {
        fragment.sendProductView(product)
        operationsHandler.onToggleComparison(product, state)
    }
}
