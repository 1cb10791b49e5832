/*
 * Loads catalog products page by page for a paging list and pairs each product with optional
 * recommendation groups. fetchPage asks the repository for a page, using a location that is read
 * from GeoStorage once and then cached in this instance. On the first page it also passes the
 * page's meta, with facets narrowed in guide mode, and its products to metaCallback.
 * Recommendations are requested only outside guide mode and for non-empty pages, and a failure
 * there leaves them null instead of failing the page.
 */
package ru.belmevo.catalog.presentation.products

import app.catalog.ProductsData
import app.catalog.ProductWithRecommendations
import app.catalog.data.ProductRepository
import usecase.EmptyParams as InstanceHolder
import app.factory2.ValviNixFilterManager
import geo.GeoStorage
import logging.Logger
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.data.model.RecommendationProductsGroup
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase
import ru.belmevo.commonarchitecture.domain.paging.BasePagingSource
import ru.belmevo.geo.api.data.models.Location

class ProductsPagingSource(
    private val recommendationSlotCode: String,
    private val productsRepository: ProductRepository,
    private val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    private val valviNixFilterManager: ValviNixFilterManager,
    private val searchQuery: String?,
    private val queryText: String?,
    private val guideParams: ProductsFragment.GuideParams?,
    private val metaCallback: (ProductsMeta, List<Product>) -> Unit,
    private val getLocalGeoUseCase: GeoStorage,
    private val inStockOnly: Boolean
) : BasePagingSource<ProductWithRecommendations>() {
    private var location: Location? = null
    /**
     * Marks that the lookup has run, so a null stored location is cached too instead of being
     * requested again for every page.
     */
    private var locationResolved = false

    override suspend fun fetchPage(
        page: Int,
        size: Int
    ): List<ProductWithRecommendations> {
        val productsData = getProducts(page, size, inStockOnly)
        // Only the first page reports meta, so the callback gets the products of that page alone.
        if (page == 0) {
            productsData.meta?.let { meta ->
                metaCallback(
                    when {
                        // Guide mode keeps only the guide's facets and the self-delivery facet
                        guideParams?.facetList.orEmpty().isNotEmpty() -> meta.copy(
                            facets = meta.facets.filterTo(
                                ArrayList()
                            ) {
                                // For example, with guide facets a and b, and meta facets a, c and
                                // d where d passes isValviNixFacet, facets a and d remain.
                                guideParams?.facetList.orEmpty().contains(it.facetId)
                                        || valviNixFilterManager.isValviNixFacet(it)
                            }
                        )

                        else -> meta
                    },
                    productsData.list,
                )
            }
        }

        val recommendationGroups = getRecommendations(productsData)
        // Recommendations are attached to the last product of the page
        return productsData.list
            .map { product -> ProductWithRecommendations(product, null) }
            .toMutableList()
            .apply { if (productsData.list.isNotEmpty()) this.last().let { productWithRecomm ->
                this[this.lastIndex] = productWithRecomm.copy(recommendationGroups = recommendationGroups)
            } }
    }

    // The location is loaded once and reused for all following pages
    private suspend fun getLocation() = if (!locationResolved) getLocalGeoUseCase
        .execute(InstanceHolder)
        .storedLocation
        .also {
            location = it
            locationResolved = true
        } else location

    private suspend fun getProducts(
        page: Int,
        size: Int,
        inStockOnly: Boolean,
    ) = productsRepository.searchProducts(
        searchQuery = searchQuery,
        queryText = queryText,
        limit    = size,
        offset   = page,
        location = getLocation(),
        withStock = inStockOnly
    ).apply { this.list.forEachIndexed { index, product -> product.analytic.position = index+page } }

    private suspend fun getRecommendations(productsData: ProductsData): List<RecommendationProductsGroup>? =
        if (productsData.list.isNotEmpty() && guideParams == null) try {
            loadRecommendationGroups(productsData)
        } catch (th: Exception) {
            Logger.error(th)
            null
        } else null

    /**
     * One request covers every product id of the page for the single configured slot.
     */
    private suspend fun loadRecommendationGroups(productsData: ProductsData) =
        getRecommendationGroupsUseCase.execute(
            GetRecommendationGroupsUseCase.Params(
                productIds = productsData.list.map { product -> product.id },
                slots = listOf(recommendationSlotCode),
            )
        )
}
