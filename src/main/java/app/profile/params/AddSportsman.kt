/*
 * Gson payload carrying only an invitation code, under the key "invitationCode".
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

internal data class AddSportsman(
    @field:SerializedName("invitationCode") val invitationCode: String
)
