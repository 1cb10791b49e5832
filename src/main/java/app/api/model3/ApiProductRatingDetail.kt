/*
 * Data-class model of a product rating criterion: its id and name, a float score, an integer upper
 * bound, and labels for the low and high ends of the scale.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiProductRatingDetail(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: Float?,
    @SerializedName("maxValue")
    val maxValue: Int?,
    @SerializedName("minLabel")
    val minLabel: String?,
    @SerializedName("maxLabel")
    val maxLabel: String?
)
