package ru.belmevo.catalog.domain

import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta

internal class GetPagedProductsMetaCallback(
    private val params: GetPagedProductsUseCase.Params,
) : (ProductsMeta, List<Product>) -> Unit {
    override fun invoke(meta: ProductsMeta, products: List<Product>) {
        // Hands the callback a mutable copy, so its edits never reach this list.
        params.metaCallback(meta, products.toMutableList())
    }
}
