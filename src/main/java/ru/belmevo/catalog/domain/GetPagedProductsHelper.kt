/*
 * Converts the paged product stream into list rows. Each ProductWithRecommendations becomes a
 * ProductItem. A RecommendationItem is then inserted after any ProductItem whose groups are
 * non-empty, including the last one, so items A(groups g), B(none) yield A, Rec(g), B. The helper
 * also supplies the meta callback that GetPagedProductsUseCase passes to the paging source.
 */
package ru.belmevo.catalog.domain

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.catalog.ProductWithRecommendations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.presentation.products.ProductListItem

/**
 * Holds no state of its own.
 */
class GetPagedProductsHelper {

    /** The paging source reports the first page's meta with that page's products. */
    fun getMetaCallback(params: GetPagedProductsUseCase.Params): (ProductsMeta, List<Product>) -> Unit =
        GetPagedProductsMetaCallback(params)

    /**
     * Must run before insertSeparators, which only looks for ProductItem rows.
     */
    fun mapToProductListItemProduct(
        flow: Flow<PagingData<ProductWithRecommendations>>,
    ): Flow<PagingData<ProductListItem>> = flow.map { pagingData ->
        pagingData.map<ProductWithRecommendations, ProductListItem> { item ->
            ProductListItem.ProductItem(item.product, item.recommendationGroups)
        }
    }

    /**
     * A product that carries recommendation groups is followed by a row showing them.
     */
    fun insertSeparators(flow: Flow<PagingData<ProductListItem>>): Flow<PagingData<ProductListItem>> =
        flow.map { pagingData ->
            pagingData.insertSeparators { before: ProductListItem?, _: ProductListItem? ->
                (before as? ProductListItem.ProductItem)?.groups
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { ProductListItem.RecommendationItem(it) }
            }
        }
}
