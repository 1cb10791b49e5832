/*
 * Maps a facet item to its value as a function object.
 */
package ru.belmevo.catalog.presentation.barcode

import ru.belmevo.catalog.data.model.FacetItem

private object SortByValue : (FacetItem) -> Any? {
    override fun invoke(item: FacetItem): Any? = item.value
}
