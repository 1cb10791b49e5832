/*
 * Gson request body wrapping a list of SportsmanInvitation entries under the
 * sportsmanInvitationList key.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName
import api.model.SportsmanInvitation

data class InviteSportsmanParams(
    @SerializedName("sportsmanInvitationList")
    val sportsmanInvitationList: ArrayList<SportsmanInvitation>
)
