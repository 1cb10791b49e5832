/*
 * Gson model of one house: number, optional building and structure numbers, and postal code.
 */
package delivery.address

import com.google.gson.annotations.SerializedName

/**
 * Only id and houseNumber lack defaults, though both accept null.
 */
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
