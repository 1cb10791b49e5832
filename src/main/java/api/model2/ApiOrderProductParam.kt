/*
 * Holds one name and value pair for an ordered product; either may be null.
 */
package api.model2

import com.google.gson.annotations.SerializedName

data class ApiOrderProductParam(
    @SerializedName("name") var name: String?,
    @SerializedName("value") var value: String?
)
