package app.profile.params

import pe.b_2

/**
 * Single-field request body. The annotation key is a literal and is not changed by renaming the
 * property.
 */
internal data class AddSportsman(
    @field:b_2("invitationCode") val invitationCode: String
)
