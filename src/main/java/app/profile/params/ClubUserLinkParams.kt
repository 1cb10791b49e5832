package app.profile.params

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both ids are nullable. As a plain class it has no generated equals or copy.
 */
class ClubUserLinkParams(
    @field:b_2("clubProId") val clubProId: String?,
    @field:b_2("userGateUid") val userGateUid: String?
)
