/*
 * Comparison screen events: one carrying a product, or one clearing all.
 */
package ru.belmevo.catalog.presentation.comparison

import ru.belmevo.catalog.data.model.ProductFull

sealed class ComparisonEvent {
    data class ComparisonProduct(val product: ProductFull) : ComparisonEvent()
    object ClearAll : ComparisonEvent()
}
