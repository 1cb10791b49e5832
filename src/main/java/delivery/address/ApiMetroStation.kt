package delivery.address

import com.google.gson.annotations.SerializedName as b_2

/**
 * Neither field has a default, so both must be passed explicitly, null allowed.
 */
data class ApiMetroStation(

    @b_2("id")
    val id: String?,

    @b_2("name")
    val name: String?
)
