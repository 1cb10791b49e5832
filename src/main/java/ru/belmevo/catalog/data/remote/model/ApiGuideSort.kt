/*
 * Enum of guide sort orders, matched to uppercase JSON strings for Gson.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiGuideSort {
    @SerializedName("BY_POPULARITY")
    BY_POPULARITY,

    @SerializedName("BY_PRICE_DESC")
    BY_PRICE_DESC,

    @SerializedName("BY_PRICE_ASC")
    BY_PRICE_ASC
}
