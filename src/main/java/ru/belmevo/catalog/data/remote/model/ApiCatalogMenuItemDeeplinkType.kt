/*
 * Enum Gson uses to turn menu item deeplink type strings into constants; an unrecognised string
 * becomes null.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiCatalogMenuItemDeeplinkType {
    @SerializedName("brands")
    BRANDS,
    @SerializedName("sports")
    SPORTS,
    @SerializedName("guides")
    GUIDES,
    @SerializedName("egc")
    EGC
}
