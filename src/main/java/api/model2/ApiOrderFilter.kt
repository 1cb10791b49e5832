/*
 * Carries one order filter option, an id and a name.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiOrderFilter(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
