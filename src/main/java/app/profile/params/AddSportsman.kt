package app.profile.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Single-field request body. The annotation key is a literal and is not changed by renaming the
 * property.
 */
internal data class AddSportsman(
    @field:b_2("invitationCode") val invitationCode: String
)
