package ru.belmevo.ordering.data.remote.model.cart2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Annotation strings match the constant names, including the 2 suffix on FULL2.
 */
enum class ApiCartFormatResponse2 {

    @b_2("FULL2")
    FULL2,

    @b_2("LITE")
    LITE
}
