/*
 * Builds the paged product stream for a recommendations list. The view model's use case loads
 * pages for a recommendation id and a section id, and every product on each page is wrapped as a
 * product list item whose second argument is null.
 */
package ru.belmevo.catalog.presentation.comparison.recommendations

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.belmevo.catalog.presentation.products.ProductListItem
import app.domain.usecases.GetRecommendationsUseCase

/** Loads paged recommendations and wraps each product into a list item. */
class RecommendationsProductsProvider(
    private val model: RecommendationsViewModel,
    private val recommendationId: String,
    private val sectionId: String
) : () -> Flow<PagingData<ProductListItem>> {

    override fun invoke(): Flow<PagingData<ProductListItem>> {
        // The params carry the view model's metadata callback, so metadata from these pages ends
        // up in that view model's metadata LiveData.
        return model.getPagedInfiniteRecommendationsUseCase.loadPages(
            GetRecommendationsUseCase.Params(
                recommendationId, sectionId, model.metadataCallback
            )
        ).map { pagingData ->
            pagingData.map {
                // The outer map converts each PagingData emission and the inner map converts each
                // product inside it.
                ProductListItem.ProductItem(it, null)
            }
        }
    }
}
