/*
 * Groups the extended product fields read from JSON, mixing plain text values and a seller object
 * with several nested lists of characteristics, documents, stickers, categories and attributes.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable, nullable var that defaults to null, so a field absent from the
 * payload stays null and readers of any list must treat null apart from empty.
 */
data class ApiProductDetails(
    @SerializedName("description") var description: String? = null,
    @SerializedName("barcode") var barcode: String? = null,
    @SerializedName("bookmarks") var bookmarks: List<ProductCharacteristicsGroup2>? = null,
    @SerializedName("technologies") var technologies: List<ApiProductTechnology>? = null,
    @SerializedName("documents") var documents: List<ApiProductDocument>? = null,
    @SerializedName("richContent") var richContent: String? = null,
    @SerializedName("stickers") var stickers: List<ApiProductSticker>? = null,
    @SerializedName("breadCrumbs") var breadCrumbs: List<ApiCategory>? = null,
    @SerializedName("seller") var seller: ApiProductSeller? = null,
    @SerializedName("classifyingAttributes") var classifyingAttributes: List<ProductClassifyingAttribute>? = null,
    @SerializedName("altProductCharacteristicList") var altProductCharacteristicList: List<ApiFacetValues>? = null
)
