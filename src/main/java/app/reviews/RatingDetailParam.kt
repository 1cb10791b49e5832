/*
 * One rating detail's value, serialized by Gson as id and value.
 */
package app.reviews

import com.google.gson.annotations.SerializedName

data class RatingDetailParam(
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: Int
)
