package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each tag is the lowercase form of its constant name.
 */
enum class ApiCatalogDisplayCode {
    @b_2("categories")
    CATEGORIES,

    @b_2("product_tiles")
    PRODUCT_TILES,

    @b_2("content_and_category_menu")
    CONTENT_AND_CATEGORY_MENU,

    @b_2("content")
    CONTENT
}
