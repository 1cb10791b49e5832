/*
 * Handles a tap on a recommended product. It first notifies the fragment's recActionHelper menu
 * listener, then stores the product's ProductParams and navigates to the product card link built
 * from the product id and the returned key.
 */
package app.recommendations3

import catalog.navigation.productCardLink
import app.catalog.listeners.ProductClickListener
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.comparison.recommendations.RecommendationsFragment
import ru.belmevo.catalog.presentation.product.ProductParams

class RecommendationProductListener(
    private val fragment: RecommendationsFragment
) : ProductClickListener {
    override fun onProductClick(product: Product) {
        fragment.recActionHelper.menuActionsListener.onProductClick(product)
        with(fragment) {
            val dependencies = viewModel.inDestinations
            // The put returns the key under which the params are stored; it is done before
            // navigating so the link carries that key.
            val argsKey = dependencies.appScreenArgsStorage.put(
                ProductParams(product)
            )
            viewModel.navigate(productCardLink(product.id, argsKey))
        }
    }
}
