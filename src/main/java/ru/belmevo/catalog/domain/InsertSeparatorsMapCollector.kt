/*
 * Adds separators to each paging snapshot before passing it downstream. Between adjacent product
 * items, insertSeparatorsCallback places a recommendations item after any product whose groups
 * list is non-empty.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import ru.belmevo.catalog.presentation.products.ProductListItem

class InsertSeparatorsMapCollector(
    private val collector: FlowCollector<PagingData<ProductListItem>>
) : FlowCollector<PagingData<ProductListItem.ProductItem>> {
    override suspend fun emit(value: PagingData<ProductListItem.ProductItem>) {
        collector.emit(value.insertSeparators<ProductListItem.ProductItem, ProductListItem>(generator = ::insertSeparatorsCallback))
    }
}
