/*
 * Builds filter entries that pair each facet item with the stores it is available in. Shop ids
 * from all items are gathered and loaded in one call. Each item then keeps the loaded stores
 * listed in its availableShops, carrying over the selection flag and subquery reference.
 */
package ru.belmevo.catalog.domain

import app.catalog.filter.ValviNixFilterFullData
import app.catalog.filter.ValviNixFilterShop
import app.models.ShopBase
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.stores.domain.usecase.GetStoresByIdsUseCase

class GetValviNixFilterShopsUseCase(
    val getStoresByIdsCatalogUseCase: GetStoresByIdsUseCase,
) : UseCaseUnary<GetValviNixFilterShopsUseCase.Params, List<ValviNixFilterFullData>>() {

    data class Params(
        val facetItems: List<FacetItem>,
    )

    override suspend fun execute(params: Params): List<ValviNixFilterFullData> {
        val facetItems = params.facetItems

        /**
         * Ids are gathered across all items and deduplicated so stores are fetched once, for
         * example shops [1, 2] and [2, 3] give [1, 2, 3]; a null availableShops adds nothing.
         */
        val storeIds = facetItems.flatMap {
            it.availableShops.orEmpty()
        }.map { it.shopId }.distinct()

        val storesResultWrapper = getStoresByIdsCatalogUseCase.execute(GetStoresByIdsUseCase.Params(storeIds))

        /**
         * Each facet item keeps only the stores listed in its own availableShops, matched by
         * shopId against shopNumber, in result order. A null availableShops gives an empty list.
         */
        return facetItems.map {
            // Only ShopBase entries of the loaded result are matched; other kinds are dropped.
            ValviNixFilterFullData(
                stores = storesResultWrapper.filterIsInstance<ShopBase>().mapNotNull { store ->
                    it.availableShops?.find { filterShop -> filterShop.shopId == store.shopNumber }
                        ?.let { shop ->
                            ValviNixFilterShop(
                                shop = store,
                                selectedByUser = shop.selectedByUser,
                                subqueryReference = shop.subqueryReference,
                            )
                        }
                },
                facetItem = it,
            )
        }
    }
}
