/*
 * Game status as a nullable String id and title.
 */
package api.model3

import com.google.gson.annotations.SerializedName

data class ApiGameStatus(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
)
