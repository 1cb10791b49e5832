/*
 * Gson model for one value inside a facet group, with availability and user-selection flags, a
 * subquery reference and its color-model count, a caption and a tip.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * The color, availableShops and range fields each hold a nested model type, and any key missing
 * from the JSON leaves its field null.
 */
data class ApiFacetItem(

    @SerializedName("value")
    val value: String?,

    @SerializedName("isAvailable")
    val isAvailable: Boolean?,

    @SerializedName("selectedByUser")
    val selectedByUser: Boolean?,

    @SerializedName("subqueryReference")
    val subqueryReference: String?,

    @SerializedName("subqueryColorModelCount")
    val subqueryColorModelCount: Int?,

    @SerializedName("uiCaption")
    val uiCaption: String?,

    @SerializedName("color")
    val color: ApiColorFacetItem?,

    @SerializedName("availableShops")
    val availableShops: List<ApiShopFacetItem>?,

    @SerializedName("range")
    val range: ApiRangeFacetItem?,

    @SerializedName("siteTip")
    val siteTip: String?,
)
