package navigation

import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Where the filter screen leads: the store picker of the in-store availability facet. */
interface FilterDestinations {

    fun buildValviNixFilterStoresDestination(facetItems: List<FacetItem>): NavigationCommand
}
