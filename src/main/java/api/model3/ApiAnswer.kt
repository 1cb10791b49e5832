/*
 * Gson maps an answer's id, title and image here, and each field is nullable.
 */
package api.model3

import com.google.gson.annotations.SerializedName

data class ApiAnswer(
    @SerializedName("id") val id: Long?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?
)
