package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

enum class ApiFacetDisplayType {
    @b_2("list")
    LIST,
    @b_2("range_slider")
    RANGE_SLIDER,
    @b_2("toggle")
    TOGGLE,
    /**
     * The tag "arbitrary" does not match the constant name INPUT_VALUE.
     */
    @b_2("arbitrary")
    INPUT_VALUE
}
