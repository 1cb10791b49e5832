package ru.belmevo.ordering.presentation.deliverymethods2

import androidx.arch.core.util.Function
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem
import app.ordering.model2.FiltersData

// Keeps only the filter items that come from the availability source.
private object AvailabilityFilter : Function<FiltersData, List<UiZenriDexFilterItem>> {

    override fun apply(input: FiltersData?): List<UiZenriDexFilterItem> {
        // A null input throws NullPointerException here; an empty item list yields an empty
        // result.
        return input!!.items.filter {
            it.source == UiZenriDexFilterItem.Source.AVAILABILITY
        }
    }
}
