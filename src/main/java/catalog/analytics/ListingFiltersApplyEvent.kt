/*
 * Turns the listing's facet state into listing_filters_apply parameters, all gathered once in init
 * from productsMeta. A facet that is missing adds no parameter, while a facet that is present adds
 * its selected values. Equality and hashing use productsMeta alone, because every item is derived
 * from it.
 */
package catalog.analytics

import app.insider.InsiderIdentified
import app.insider.QueryParam
import price.rules.ItemCollector
import ru.belmevo.catalog.data.model.ProductsMeta

class ListingFiltersApplyEvent(
    private val productsMeta: ProductsMeta,
) : ItemCollector(), InsiderIdentified {

    override val productId: String = "listing_filters_apply"

    init {
        // Each promo flag is added only when its facet exists, and it is false when that facet is
        // present but has nothing selected.
        productsMeta.facets.firstOrNull { it.facetId == "promotion:globalpromo" }?.let {
            addItems(QueryParam.BooleanParam("globalpromo", it.hasSelectedValues()))
        }
        productsMeta.facets.firstOrNull { it.facetId == "m_bestprice" }?.let {
            addItems(QueryParam.BooleanParam("bestprice", it.hasSelectedValues()))
        }
        productsMeta.facets.firstOrNull { it.facetId == "m_new" }?.let {
            addItems(QueryParam.BooleanParam("new", it.hasSelectedValues()))
        }
        with(productsMeta.subqueryReference) {
            // For "catalog/search.do?page=2&text=shoes&x=1" this gives
            // "catalog/search.do?text=shoes", and for "men/shoes?sort=price" it gives "men/shoes".
            val categoryName = if (contains("search.do?")) {
                "${substringBefore("?")}?text=${substringAfter("text=").substringBefore("&")}"
            } else {
                substringBefore("?")
            }
            // An empty reference, or one that starts with "?", yields no category_name.
            if (categoryName.isNotEmpty()) {
                addItems(QueryParam.StringParam("category_name", categoryName))
            }
        }
        // Each call maps a facet id to the parameter name it is sent under, for example sezon_list
        // to sezon.
        addFacetParams("brand", "brand")
        addFacetParams("sezon_list", "sezon")
        addFacetParams("gender", "gender")
        addFacetParams("color", "color")
        addFacetParams("obj_1089", "vid_sporta")
        addFacetParams("size", "size")
        productsMeta.facets.firstOrNull { it.facetId == "availability" }?.let {
            // Values other than the three known ones map to an empty string and are filtered out,
            // so an unknown selection alone adds no availability parameter.
            val availability = it.facetValues.filter { it.selectedByUser }.map {
                when (it.value) {
                    "pickup", "pickupWoSupply" -> "Самовывоз"
                    "delivery" -> "Доставка"
                    else -> ""
                }
            }.filterNot { it.isBlank() }
            if (availability.isNotEmpty()) {
                addItems(
                    QueryParam.StringArrayParam("availability", availability.toTypedArray()),
                )
            }
        }
        productsMeta.facets.firstOrNull { it.facetId == "price" }?.let {
            // Only the first selected price value is used, and its range bounds are sent as
            // doubles.
            it.facetValues.firstOrNull { it.selectedByUser }?.range?.let { range ->
                addItems(QueryParam.DoubleParam("price_from", range.from.toDouble()))
                addItems(QueryParam.DoubleParam("price_to", range.to.toDouble()))
            }
        }
    }

    /**
     * Sends the captions of the user-selected values of the given facet, with null or blank
     * captions dropped. Nothing is added when the facet is absent or no caption is left.
     */
    private fun addFacetParams(facetId: String, paramName: String) {
        productsMeta.facets.firstOrNull { it.facetId == facetId }?.let {
            val facetParamValues = it.facetValues.filter { it.selectedByUser }.map { it.uiCaption ?: "" }.filterNot { it.isBlank() }
            if (facetParamValues.isNotEmpty()) {
                addItems(QueryParam.StringArrayParam(paramName, facetParamValues.toTypedArray()))
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ListingFiltersApplyEvent && other.productsMeta == productsMeta

    override fun hashCode(): Int = productsMeta.hashCode()
}
