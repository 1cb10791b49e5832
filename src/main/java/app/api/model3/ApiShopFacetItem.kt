/*
 * Gson model for a shop facet entry: the shop id, whether the user selected it, and a subquery
 * reference.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiShopFacetItem(

    @SerializedName(value = "shopId") var shopId: String? = null,
    @SerializedName(value = "selectedByUser") var selectedByUser: Boolean? = null,
    @SerializedName("subqueryReference") var subqueryReference: String? = null
)
