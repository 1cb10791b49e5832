/*
 * Holds the phone and sportsman name sent or read as an invitation, both nullable.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class SportsmanInvitation(

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("sportsmanName")
    val sportsmanName: String?,
) {
    override fun toString(): String =
        "ApiSportsmanInvitation(phone=$phone, sportsmanName=$sportsmanName)"
}
