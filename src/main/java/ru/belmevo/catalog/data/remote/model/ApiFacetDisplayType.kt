/*
 * Enum of facet display types, matched to JSON strings by @SerializedName.
 */
package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiFacetDisplayType {
    @SerializedName("list")
    LIST,
    @SerializedName("range_slider")
    RANGE_SLIDER,
    @SerializedName("toggle")
    TOGGLE,
    /**
     * The wire string "arbitrary" differs from the constant name INPUT_VALUE, so renaming the
     * constant leaves parsing unchanged.
     */
    @SerializedName("arbitrary")
    INPUT_VALUE
}
