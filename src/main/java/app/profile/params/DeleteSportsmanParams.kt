package app.profile.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both phone and invitationCode are required, non-null strings.
 */
data class DeleteSportsmanParams(
    @field:b_2("phone") val phone: String,
    @field:b_2("invitationCode") val invitationCode: String
)
