/*
 * Turns a list of facet items into a navigation command to the store filter screen, copying the
 * list into the array the directions carry.
 */
package quickfilter

import navigation.FilterDestinations
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class QuickFilterNavigator : FilterDestinations {

    override fun buildValviNixFilterStoresDestination(facetItems: List<FacetItem>): NavigationCommand.To {
        return NavigationCommand.To(
            ActionQuickFilterToValviNixFilterStores(
                facetItems.toTypedArray()
            )
        )
    }
}
