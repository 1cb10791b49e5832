/*
 * Gson-mapped sport record; both id and name may arrive null.
 */
package app.sport.api

import com.google.gson.annotations.SerializedName

data class ApiSport(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
