/*
 * One chosen author detail, serialized by Gson as id and value.
 */
package app.reviews

import com.google.gson.annotations.SerializedName

data class AuthorDetailParam(
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: String
)
