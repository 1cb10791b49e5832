/*
 * Wraps a list of filter items, and EMPTY is a shared instance with no items.
 */
package app.ordering.model2

import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem

data class FiltersData(val items: List<UiZenriDexFilterItem>) {

    companion object {

        val EMPTY = FiltersData(emptyList())
    }
}
