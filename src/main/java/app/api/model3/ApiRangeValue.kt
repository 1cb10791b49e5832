/*
 * Gson model of an integer range with private, nullable from and to bounds.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiRangeValue(
    @SerializedName("from") private val from: Int?,
    @SerializedName("to") private val to: Int?
)
