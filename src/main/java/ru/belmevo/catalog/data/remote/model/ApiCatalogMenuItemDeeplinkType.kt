package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each tag is the lowercase form of its constant name.
 */
enum class ApiCatalogMenuItemDeeplinkType {
    @b_2("brands")
    BRANDS,
    @b_2("sports")
    SPORTS,
    @b_2("guides")
    GUIDES,
    @b_2("egc")
    EGC
}
