package delivery.address

import com.google.gson.annotations.SerializedName as b_2

/**
 * id and houseNumber have no defaults, so they must be passed, even as null.
 */
data class ApiHouse(

    @b_2("id")
    val id: String?,

    @b_2("houseNumber")
    val houseNumber: String?,

    @b_2("buildingNumber")
    val buildingNumber: String? = null,

    @b_2("structureNumber")
    val structureNumber: String? = null,

    @b_2("postalCode")
    val postalCode: String? = null
)
