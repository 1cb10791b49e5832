/*
 * House record mapped by Gson. The id and houseNumber must be passed, while building, structure
 * and postal code default to null.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class ApiHouse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("houseNumber")
    val houseNumber: String?,
    @SerializedName("buildingNumber")
    val buildingNumber: String? = null,
    @SerializedName("structureNumber")
    val structureNumber: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null
)
