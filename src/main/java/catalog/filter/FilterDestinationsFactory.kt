/*
 * Turns the facet list into an array, keeping its order, and wraps the store-picker action in
 * NavigationCommand.To.
 */
package catalog.filter

import navigation.FilterDestinations
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class FilterDestinationsFactory : FilterDestinations {
    override fun buildValviNixFilterStoresDestination(
        facetItems: List<FacetItem>
    ) = NavigationCommand.To(ActionFilterFragmentToValviNixFilterStoresFragment(facetItems.toTypedArray()))
}
