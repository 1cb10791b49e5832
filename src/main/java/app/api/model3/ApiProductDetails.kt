package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments. A
 * null list is not the same as an empty list, so callers must check both.
 */
data class ApiProductDetails(
    @b_2("description") var description: String? = null,
    @b_2("barcode") var barcode: String? = null,
    @b_2("bookmarks") var bookmarks: List<ProductCharacteristicsGroup2>? = null,
    @b_2("technologies") var technologies: List<ApiProductTechnology>? = null,
    @b_2("documents") var documents: List<ApiProductDocument>? = null,
    @b_2("richContent") var richContent: String? = null,
    @b_2("stickers") var stickers: List<ApiProductSticker>? = null,
    @b_2("breadCrumbs") var breadCrumbs: List<ApiCategory>? = null,
    @b_2("seller") var seller: ApiProductSeller? = null,
    @b_2("classifyingAttributes") var classifyingAttributes: List<ProductClassifyingAttribute>? = null,
    @b_2("altProductCharacteristicList") var altProductCharacteristicList: List<ApiFacetValues>? = null
)
