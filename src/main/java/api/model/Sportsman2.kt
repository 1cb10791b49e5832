package api.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * status is a nullable Boolean, so a missing value stays distinct from false.
 */
data class Sportsman2(

    @b_2("invitationCode")
    val invitationCode: String?,

    @b_2("sportsmanName")
    val sportsmanName: String?,

    @b_2("firstName")
    val firstName: String?,

    @b_2("lastName")
    val lastName: String?,

    @b_2("phone")
    val phone: String?,

    @b_2("status")
    val status: Boolean?,
) {
    /**
     * Labels itself ApiSportsman and lists the fields in constructor order.
     */
    override fun toString(): String =
        "ApiSportsman(invitationCode=$invitationCode, sportsmanName=$sportsmanName, firstName=$firstName, " +
            "lastName=$lastName, phone=$phone, status=$status)"
}
