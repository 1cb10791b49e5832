/*
 * Gson-mapped answer option: nullable id, title and image read from JSON.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName

data class ApiAnswer(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("image")
    val image: String?,
)
