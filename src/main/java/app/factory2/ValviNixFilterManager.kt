package app.factory2

import ru.belmevo.catalog.data.model.FacetGroup

/**
 * Tells the in-store availability ("ValviNix") facet apart from the other facet groups: its values
 * carry the shops where the products can be picked up.
 */
class ValviNixFilterManager {

    fun isValviNixFacet(facetGroup: FacetGroup): Boolean =
        facetGroup.facetValues.any { !it.availableShops.isNullOrEmpty() }
}
