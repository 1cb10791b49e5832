/*
 * Maps the JSON keys id and name to streetId and streetName, both nullable.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Street(

    @SerializedName("id")
    val streetId: String?,

    @SerializedName("name")
    val streetName: String?,
) {
    override fun toString(): String =
        "ApiStreet(id=$streetId, name=$streetName)"
}
