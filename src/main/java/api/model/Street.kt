package api.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The properties are streetId and streetName, but the JSON keys are id and name.
 */
data class Street(

    @b_2("id")
    val streetId: String?,

    @b_2("name")
    val streetName: String?,
) {
    override fun toString(): String =
        "ApiStreet(id=$streetId, name=$streetName)"
}
