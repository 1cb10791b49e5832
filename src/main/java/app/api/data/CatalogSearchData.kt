/*
 * Carries the results of a catalog search: a product count given at construction, plus subquery,
 * facet groups and an alternative subquery that have no constructor parameter and no setter.
 */
package app.api.data

import app.api.model3.ApiFacetGroup
import com.google.gson.annotations.SerializedName

class CatalogSearchData constructor(
        @SerializedName("productCount")
        private val productCount: Int?
){

    /**
     * As vals outside the constructor, these three fields keep their initializer values in any
     * instance built by the constructor; only reflective deserialization can put other values in
     * them.
     */
    @SerializedName("subquery")
    private val subquery: String? =
        "/catalog/vidy_sporta_/velosport/velosipedy/?sortType=BY_POPULARITY"

    @SerializedName("availableFacets")
    private val availableFacets: List<ApiFacetGroup>? = null

    @SerializedName("altSubquery")
    private val altSubquery: String? = null

    /**
     * @return
     * The altSubquery
     */
    fun getAltSubquery(): String? {
        return altSubquery
    }

    /**
     * @return
     * The availableFacets
     */
    fun getAvailableFacets(): List<ApiFacetGroup>? {
        return availableFacets
    }

    /**
     * @return
     * The productCount
     */
    fun getProductCount(): Int? {
        return productCount
    }

    /**
     * @return
     * The subquery
     */
    fun getSubquery(): String? {
        return subquery
    }

}
