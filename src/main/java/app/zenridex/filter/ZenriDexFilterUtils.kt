/*
 * Narrows a list of pickup points by a search text and a set of checked filter items. Each point
 * must match the text and pass each filter group: today's availability, full availability, point
 * type and services. Groups with no checked item let every point through.
 */
package app.zenridex.filter

import app.ordering.model2.FiltersData
import app.ordering.model2.UiZenriDex
import java.time.LocalDate
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem

object ZenriDexFilterUtils {

    /**
     * An id that is absent counts as unchecked.
     */
    private fun isFilterChecked(filters: FiltersData, key: String): Boolean {
        return filters.items.find { it.id == key }?.isChecked ?: false
    }

    fun filterSelfPoints(
        selfPoints: List<UiZenriDex>,
        searchQuery: String,
        filters: FiltersData
    ): ArrayList<UiZenriDex> {
        // When no type filter is checked, points of every type pass.
        val hasTypeFilters = filters.items.any { it.source == UiZenriDexFilterItem.Source.TYPE && it.isChecked }
        val isStoreTypeSelected = filters.items.find { it.id == "type_store" }?.isChecked ?: false

        return selfPoints.filterTo(ArrayList()) { point ->
            val matchesQuery = point.address.contains(searchQuery, ignoreCase = true) ||
                    point.name.contains(searchQuery, ignoreCase = true) ||
                    point.metroStations.any { it.name.contains(searchQuery, ignoreCase = true) }

            // The date is read again for each point.
            val today = LocalDate.now()
            val passesToday = !isFilterChecked(filters, "availability_today") ||
                    point.availabilityDates.any { it.isEqual(today) }

            // For example, 3 of 3 available passes, while 2 of 3 fails.
            val passesAll = !isFilterChecked(filters, "availability_all") ||
                    point.availabilityInfo.let {
                        it.availableCount == it.totalCount
                    }

            val item = point.item
            val passesType = if (!hasTypeFilters) true else when (item) {
                is UiZenriDex.PointItem.PickPointItem -> {
                    val pointType = item.pointType
                    // A pick point of type X passes only if the item "type_X" exists and is
                    // checked.
                    isFilterChecked(filters, "type_%s".format(pointType))
                }
                is UiZenriDex.PointItem.StoreItem -> isStoreTypeSelected
            }

            // Stores skip the service check entirely.
            val passesServices = if (item !is UiZenriDex.PointItem.PickPointItem) {
                true
            } else {
                val pointTypeServices = filters.items.filter {
                    it.source == UiZenriDexFilterItem.Source.SERVICE
                }

                // For example, a checked "service_fitting" becomes the required service "fitting".
                val neededServices = pointTypeServices
                    .filter { it.isChecked }
                    .map { it.id.replace("service_", "") }

                val anyServiceSelected = pointTypeServices.any { it.isChecked }

                // Every checked service must be supported, not just one of them.
                if (anyServiceSelected) {
                    neededServices.all { it in item.supportedServices }
                } else true
            }

            matchesQuery && passesToday && passesAll && passesType && passesServices
        }
    }
}
