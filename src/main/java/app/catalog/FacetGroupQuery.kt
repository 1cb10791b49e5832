/*
 * Plain holder for a query. It keeps default identity equality.
 */
package app.catalog

import ru.belmevo.catalog.data.model.FacetGroup

class FacetGroupQuery(
    val subquery: String,
    val limit: Int,
    val facetGroups: List<FacetGroup>?,
    val cursor: String?,
)
