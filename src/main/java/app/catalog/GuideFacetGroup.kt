/*
 * Plain holder for a facet group's display data and optional filters.
 */
package app.catalog

class GuideFacetGroup(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val filters: List<AttributeFilter>?,
)
