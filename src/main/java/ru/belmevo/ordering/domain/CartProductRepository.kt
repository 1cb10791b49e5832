package ru.belmevo.ordering.domain

interface CartProductRepository {

    /**
     * Suspends and returns nothing, so failures can only surface as exceptions.
     */
    suspend fun updateSku(params: Params)

    data class Params(
        val productId: String,
        val sku: Long,
    )
}
