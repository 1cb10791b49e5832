/*
 * Suspending contract that takes product ids and returns a Serializable result; the parameters
 * print as Params(...).
 */
package app.recommendations.data

import java.io.Serializable

interface GetLiteProductsByIdsUseCase {

    suspend fun fetchRecommendations(params: ProductIdsParams): Serializable

    data class ProductIdsParams(val productIds: List<String>) {
        override fun toString(): String = "Params(productIds=$productIds)"
    }
}
