/*
 * Holds an invited sportsman's record: the invitation code, the name fields, the phone and a
 * nullable Boolean status.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class Sportsman2(

    @SerializedName("invitationCode")
    val invitationCode: String?,

    @SerializedName("sportsmanName")
    val sportsmanName: String?,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("status")
    val status: Boolean?,
) {
    /**
     * Prints every field in full, the phone included, labelled ApiSportsman.
     */
    override fun toString(): String =
        "ApiSportsman(invitationCode=$invitationCode, sportsmanName=$sportsmanName, firstName=$firstName, " +
            "lastName=$lastName, phone=$phone, status=$status)"
}
