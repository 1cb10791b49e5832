package app.domain.usecases

import app.catalog.data.ProductRepository
import app.factory2.ValviNixFilterManager
import geo.GeoStorage
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.catalog.presentation.products.ProductsPagingSource
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase

/**
 * Groups four product-search dependencies and builds the products paging source from them.
 */
class ProductSearchDependencies(
    val productsRepository: ProductRepository,
    val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    val valviNixFilterManager: ValviNixFilterManager,
    val getLocalGeoUseCase: GeoStorage
) {

    /**
     * The subquery (category, facets, sort) goes to the repository as its search query, the typed
     * text as its text; isCorrectness is passed on as the stock flag.
     */
    fun createPagingSource(
        recommendationSlotCode: String,
        subquery: String?,
        query: String?,
        guideParams: ProductsFragment.GuideParams?,
        metaCallback: (ProductsMeta, List<Product>) -> Unit,
        isCorrectness: Boolean,
    ) = ProductsPagingSource(
        recommendationSlotCode = recommendationSlotCode,
        productsRepository = productsRepository,
        getRecommendationGroupsUseCase = getRecommendationGroupsUseCase,
        valviNixFilterManager = valviNixFilterManager,
        searchQuery = subquery,
        queryText = query,
        guideParams = guideParams,
        metaCallback = metaCallback,
        getLocalGeoUseCase = getLocalGeoUseCase,
        inStockOnly = isCorrectness,
    )
}
