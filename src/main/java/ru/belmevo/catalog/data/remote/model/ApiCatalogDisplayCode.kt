/*
 * Lists the catalog display codes that Gson reads from JSON; each constant is bound to a lowercase
 * wire string by @SerializedName.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiCatalogDisplayCode {
    @SerializedName("categories")
    CATEGORIES,

    @SerializedName("product_tiles")
    PRODUCT_TILES,

    @SerializedName("content_and_category_menu")
    CONTENT_AND_CATEGORY_MENU,

    @SerializedName("content")
    CONTENT
}
