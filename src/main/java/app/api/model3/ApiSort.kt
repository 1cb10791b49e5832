/*
 * Data-class model of one sort option: its id, display name and a nullable selected flag.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiSort(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("isSelected")
    val isSelected: Boolean?
)
