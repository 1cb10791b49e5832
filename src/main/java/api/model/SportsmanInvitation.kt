package api.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Reads phone and sportsmanName from the same keys that Sportsman2 uses for them.
 */
data class SportsmanInvitation(

    @b_2("phone")
    val phone: String?,

    @b_2("sportsmanName")
    val sportsmanName: String?,
) {
    override fun toString(): String =
        "ApiSportsmanInvitation(phone=$phone, sportsmanName=$sportsmanName)"
}
