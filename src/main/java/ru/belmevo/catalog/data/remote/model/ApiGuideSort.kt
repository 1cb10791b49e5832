package ru.belmevo.catalog.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each tag matches its constant name exactly.
 */
enum class ApiGuideSort {
    @b_2("BY_POPULARITY")
    BY_POPULARITY,

    @b_2("BY_PRICE_DESC")
    BY_PRICE_DESC,

    @b_2("BY_PRICE_ASC")
    BY_PRICE_ASC
}
