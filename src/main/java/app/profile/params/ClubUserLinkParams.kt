/*
 * Gson payload with a nullable club id and a nullable user gate uid.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

class ClubUserLinkParams(
    @field:SerializedName("clubProId") val clubProId: String?,
    @field:SerializedName("userGateUid") val userGateUid: String?
)
