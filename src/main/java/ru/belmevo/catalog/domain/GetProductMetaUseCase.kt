package ru.belmevo.catalog.domain

import app.catalog.InfiniteRecommendationProductsMeta
import app.catalog.data.ProductRepository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import geo.GeoStorage
import kotlinx.coroutines.flow.Flow
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.product.recommendations.RecPagingSource
import usecase.UnitUseCase

class GetProductMetaUseCase(
    val repository: ProductRepository,
    private val getLocalGeoUseCase: GeoStorage
) : UnitUseCase<GetProductMetaUseCase.Params, Unit>() {

    /** The product's endless recommendations (slot PRODUCT_INFINITE_SLOT) a page at a time; the first page's meta goes to metaCallback. */
    operator fun invoke(params: Params): Flow<PagingData<Product>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            RecPagingSource(repository, params.productId, PRODUCT_INFINITE_SLOT, params.metaCallback, getLocalGeoUseCase)
        }.flow

    /**
     * productId may be null, and metaCallback must accept a null meta.
     */
    data class Params(
        val productId: String?,
        val metaCallback: (InfiniteRecommendationProductsMeta?) -> Unit
    )

    companion object {
        /** The card's endless recommendations slot, named as the card's groups' PRODUCT_1. */
        const val PRODUCT_INFINITE_SLOT = "PRODUCT_2"
        private const val PAGE_SIZE = 20
    }
}
