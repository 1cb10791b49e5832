package ru.belmevo.catalog.domain

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta

internal class GetPagedProductsMetaCallback(
    private val params: GetPagedProductsUseCase.Params,
) : (ProductsMeta, List<Product>) -> Unit {
    override fun invoke(meta: ProductsMeta, products: List<Product>) {
        // The screen gets the product itself when the page holds exactly one (a product redirect).
        params.metaCallback(meta, products.singleOrNull())
    }
}
