/*
 * Declares a suspending restore of a deleted item, keyed by product and sku.
 */
package ru.belmevo.ordering.domain

interface CartSkuRepository {

    suspend fun restoreDeletedItem(params: Params)

    data class Params(
        val productId: String,
        val sku: Long,
    )
}
