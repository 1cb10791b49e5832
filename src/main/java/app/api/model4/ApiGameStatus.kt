/*
 * Gson-mapped game status: a string id plus a display title.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName

data class ApiGameStatus(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
)
