/*
 * Product click listener that first forwards the click to the plugin's menu actions listener and
 * then to the plugin itself.
 */
package app.recommendations2

import catalog.presentation.adapter.ProductActionListener
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsPlugin

class RecommendationsProductListener(private val plugin: RecommendationsPlugin) : ProductActionListener {

    override fun onProductClick(product: Product) {
        plugin.recActionHelper.menuActionsListener.onProductClick(product)
        plugin.onProductClick(product)
    }
}
