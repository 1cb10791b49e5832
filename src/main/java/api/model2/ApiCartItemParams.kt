/*
 * One nullable name and value pair attached to a cart line.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiCartItemParams(
    @SerializedName("name")
    val name: String?,
    @SerializedName("value")
    val value: String?,
)
