package ru.belmevo.catalog.presentation.recommendationgroups

import catalog.presentation.adapter.ProductListListener
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.Product

/**
 * Reports product appearances inside the vertical band between the top and bottom limits.
 */
class ProductsVisibilityListener(private val productsHelper: RecommendationsActionHelper) :
    ProductListListener {
    override fun onProductListChanged(recyclerList: RecyclerView, products: List<Product>) {
        productsHelper.itemAppearHelper.notifyAppeared(
            recyclerList,
            products,
            topLimit = productsHelper.itemTopLimit(),
            bottomLimit = productsHelper.menuMarginBottom(),
            checkBlock = { position -> productsHelper.analyticViewModel.onProductAppear(products, position) },
        )
    }
}
