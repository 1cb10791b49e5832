package catalog.filter.facets

import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem

/** The group's values the user has selected. */
val FacetGroup.selectedItems: List<FacetItem>
    get() = facetValues.filter { it.selectedByUser }
