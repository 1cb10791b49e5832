/*
 * Forwards each product list change to AppearanceHelper.notifyAppeared. The visible area is
 * clipped by the helper's top limit and bottom menu margin, both read at call time. Viewed
 * products are passed to a RecommendationsActionHelperCheckProductsVisibleLambda built over the
 * same helper and product list.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import app.analytics6.AppearanceTrackable.AppearanceHelper
import catalog.presentation.adapter.ProductListListener
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.Product

class ProductsVisibilityListener(private val productsHelper: RecommendationsActionHelper) :
    ProductListListener {
    override fun onProductListChanged(recyclerList: RecyclerView, products: List<Product>) {
        AppearanceHelper.notifyAppeared(
            productsHelper.itemAppearHelper,
            recyclerList,
            products,
            clipTop = productsHelper.itemTopLimit(),
            clipBottom = productsHelper.menuMarginBottom(),
            appearListener = { viewed -> RecommendationsActionHelperCheckProductsVisibleLambda(productsHelper, products).invoke(viewed) },
        )
    }
}
