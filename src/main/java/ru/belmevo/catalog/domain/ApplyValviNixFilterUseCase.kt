/*
 * Turns a change in facet selection into a single product-list subquery by replaying selection
 * steps in order. execute compares the initial and new selected facet and their shop sets, then
 * builds an ordered list of FilterStep values and walks it. Each step finds its facet, or a shop
 * inside that facet, in the current facet list and takes its subquery reference. Every step except
 * the last loads product metadata for that subquery at the stored location and replaces the facet
 * list with the ValviNix facet values it finds, so each later step resolves against facets
 * produced by the step before it.
 */
package ru.belmevo.catalog.domain

import usecase.EmptyParams
import geo.GeoStorage
import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.factory2.ValviNixFilterManager

class ApplyValviNixFilterUseCase(
    private val productsRepository: ProductRepository,
    private val valviNixFilterManager: ValviNixFilterManager,
    private val getLocalGeoUseCase: GeoStorage
) : UseCaseUnary<ApplyValviNixFilterUseCase.Params, ApplyValviNixFilterUseCase.Result>() {

    /**
     * initialFilter and newFilter map a facet value to its selected shop ids, and only the entry
     * under the matching selected filter is read.
     */
    data class Params(
        val facetItems: List<FacetItem>,
        val initialFilter: Map<String, Set<String>>,
        val initialSelectedFilter: String?,
        val newFilter: Map<String, Set<String>>,
        val newSelectedFilter: String?,
        val needGoBack: Boolean = true
    )

    /**
     * subquery is null when nothing changed, and it is empty when a lookup found no matching item.
     */
    data class Result(val subquery: String?, val needGoBack: Boolean)

    private sealed class FilterStep {
        data class ApplyFacetItem(val value: String) : FilterStep()
        data class ApplyShopFacetItem(val facetItemValue: String, val shopId: String) : FilterStep()
    }

    /**
     * An unknown value yields an empty list and "", so any later step also finds nothing and the
     * result ends as "".
     */
    private suspend fun applyFacetItem(facetItems: List<FacetItem>, value: String, needFilter: Boolean): Pair<List<FacetItem>, String> {
        val subquery = facetItems.firstOrNull { it.value == value }?.subqueryReference ?: return emptyList<FacetItem>() to ""
        if (needFilter.not()) return emptyList<FacetItem>() to subquery
        return applyFilter(subquery) to subquery
    }

    /**
     * Only the values of the first facet group the manager accepts are kept; with no such group,
     * the next step has nothing to match.
     */
    private suspend fun applyFilter(query: String): List<FacetItem> {
        val currentLocation = getLocalGeoUseCase.loadGeoData(EmptyParams).storedLocation
        val meta = productsRepository.loadProductsMeta(query, null, currentLocation)
        val valviNixGroup = meta.facets.firstOrNull(valviNixFilterManager::isValviNixFacet)
        return valviNixGroup?.facetValues ?: emptyList()
    }

    /**
     * Works like applyFacetItem, but the subquery comes from the item's entry for the given shop.
     */
    private suspend fun applyShopFacetItem(facetItems: List<FacetItem>, value: String, shopId: String, needFilter: Boolean): Pair<List<FacetItem>, String> {
        val facetItem = facetItems.firstOrNull { it.value == value }
        val shopFacetItem = facetItem?.availableShops?.firstOrNull { it.shopId == shopId }
        val subquery = shopFacetItem?.subqueryReference ?: return emptyList<FacetItem>() to ""

        return if (needFilter) {
            applyFilter(subquery) to subquery
        } else {
            emptyList<FacetItem>() to subquery
        }
    }

    override suspend fun execute(params: Params): Result {
        val (_, initialFilter, initialSelectedFilter, newFilter, newSelectedFilter, needGoBack) = params
        // Both null means nothing was selected before or after.
        if (initialSelectedFilter == newSelectedFilter && initialSelectedFilter == null) {
            return Result(null, needGoBack)
        }
        val filterSteps = mutableListOf<FilterStep>()
        val initialValues = initialSelectedFilter?.let(initialFilter::get) ?: emptySet()
        val newValues = newSelectedFilter?.let(newFilter::get) ?: emptySet()

        var subquery: String? = null
        var facetItems: List<FacetItem> = params.facetItems

        if (initialSelectedFilter == newSelectedFilter && initialValues == newValues) {
            return Result(null, needGoBack)
        }

        // Switching facet replays every new shop, while staying on the same facet adds only the
        // newly chosen shops.
        val filters = if (initialSelectedFilter != newSelectedFilter) {
            newValues
        } else {
            newValues - initialValues
        }

        // Example: going from A{s1} to B{s2} gives the steps item A, item B, shop(B,s2); A and B
        // load metadata, and the subquery for s2 is returned.
        if (initialSelectedFilter != newSelectedFilter) {
            initialSelectedFilter?.also { filterSteps.add(FilterStep.ApplyFacetItem(it)) }
            if (newSelectedFilter == null) {
                val items = filterSteps.filterIsInstance<FilterStep.ApplyFacetItem>()
                items.forEachIndexed { index, step ->
                    val (update, url) = applyFacetItem(facetItems, step.value, needFilter = index != items.lastIndex)
                    facetItems = update
                    subquery = url
                }
                return Result(subquery.orEmpty(), needGoBack)
            }
            newSelectedFilter.also { filterSteps.add(FilterStep.ApplyFacetItem(it)) }
        } else {
            // Shops that are no longer selected come first, then the newly selected ones
            initialValues
                .minus(newValues)
                .forEach { filterSteps.add(FilterStep.ApplyShopFacetItem(newSelectedFilter ?: "", it)) }
        }

        // Example: on the same facet A, going from {s1,s2} to {s2,s3} gives the steps shop(A,s1),
        // shop(A,s3); the subquery for s1 is loaded, and s3 is looked up in the facets that load
        // returns.
        filters.forEach { filterSteps.add(FilterStep.ApplyShopFacetItem(newSelectedFilter ?: "", it)) }

        filterSteps.forEachIndexed { index, step ->
            val isLastStep = index == filterSteps.lastIndex
            when (step) {
                is FilterStep.ApplyFacetItem -> {
                    val (update, url) = applyFacetItem(facetItems, step.value, needFilter = isLastStep.not())
                    facetItems = update
                    subquery = url
                }
                is FilterStep.ApplyShopFacetItem -> {
                    val (update, url) = applyShopFacetItem(
                        facetItems, step.facetItemValue, step.shopId, needFilter = isLastStep.not()
                    )
                    facetItems = update
                    subquery = url
                }
            }
        }
        return Result(subquery, needGoBack)
    }

}
