/*
 * Declares one suspending execute call keyed by a product id and sku.
 */
package ru.belmevo.ordering.domain

interface CartProductRepository {

    suspend fun execute(params: ProductSkuParams)

    data class ProductSkuParams(
        val productId: String,
        val sku: Long,
    )
}
