/*
 * Declares a suspending update of one product and sku pair's selected count.
 */
package ru.belmevo.ordering.domain

interface CartLineRepository {

    suspend fun updateSelectedCount(params: Params)

    data class Params(
        val productId: String,
        val sku: Long,
        val selectedCount: Int,
    )
}
