/*
 * Invitation code, serialized by Gson, sent as SignUpParams2's addSportsman block.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

data class AddSportsmanParams(
    @SerializedName("invitationCode") val invitationCode: String
)
