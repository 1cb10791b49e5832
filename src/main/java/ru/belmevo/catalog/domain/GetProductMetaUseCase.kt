package ru.belmevo.catalog.domain

import app.catalog.InfiniteRecommendationProductsMeta
import app.catalog.data.ProductRepository
import usecase.UnitUseCase

class GetProductMetaUseCase(
    val repository: ProductRepository
) : UnitUseCase<GetProductMetaUseCase.Params, Unit>() {
    /**
     * productId may be null, and metaCallback must accept a null meta.
     */
    data class Params(
        val productId: String?,
        val metaCallback: (InfiniteRecommendationProductsMeta?) -> Unit
    )
}
