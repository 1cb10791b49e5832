/*
 * Gson payload pairing a phone number with an invitation code.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

data class DeleteSportsmanParams(
    @field:SerializedName("phone") val phone: String,
    @field:SerializedName("invitationCode") val invitationCode: String
)
