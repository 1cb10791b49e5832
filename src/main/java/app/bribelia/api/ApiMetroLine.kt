/*
 * Gson-mapped metro line; id, name and colour are all nullable.
 */
package app.bribelia.api

import com.google.gson.annotations.SerializedName

data class ApiMetroLine(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("color")
    val color: String?,
)
