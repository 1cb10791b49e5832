/*
 * Fetches lite products for the given ids through the catalog use case and keeps only those
 * products that have at least one SKU in stock.
 */
package ru.belmevo.app.domain.core

import app.catalog.availability.isSkuInStock
import products.GetLiteProductsByIdsUseCase
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.domain.GetLiteProductsListByIdsUseCase

class GetLiteProductsByIdsUseCaseImpl(
    private val getLiteProductsListByIdsUseCase: GetLiteProductsListByIdsUseCase
) : GetLiteProductsByIdsUseCase {

    /**
     * onlyOnlineAvailable is false, so stock is checked here instead; a product with no SKUs is
     * dropped because any returns false on an empty list.
     */
    override suspend fun execute(params: GetLiteProductsByIdsUseCase.Params): List<Product> {
        return getLiteProductsListByIdsUseCase.execute(
            params = GetLiteProductsListByIdsUseCase.Params(
                productIds = params.productIds,
                onlyOnlineAvailable = false
            )
        ).filter { product ->
            product.skus.any { it.isSkuInStock(null) }
        }
    }
}
