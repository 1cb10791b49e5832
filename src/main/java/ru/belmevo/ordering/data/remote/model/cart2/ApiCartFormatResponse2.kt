/*
 * Gson enum of the two cart response formats, FULL2 and LITE.
 */
package ru.belmevo.ordering.data.remote.model.cart2

import com.google.gson.annotations.SerializedName

enum class ApiCartFormatResponse2 {

    @SerializedName("FULL2")
    FULL2,

    @SerializedName("LITE")
    LITE
}
