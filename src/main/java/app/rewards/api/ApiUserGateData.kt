/*
 * Carries user-gate and club ids with a validity flag for each; the two flags come from the
 * constructor, while both ids are fixed strings set in the field initializers.
 */
package app.rewards.api

import com.google.gson.annotations.SerializedName

class ApiUserGateData(
    isUserGateUidCorrect: Boolean?,
    isClubProIdCorrect: Boolean?
) {
    @SerializedName("userGateUid")
    val userGateUid: String? = "100000000000000001"

    @SerializedName("isUserGateUidCorrect")
    val isUserGateUidCorrect: Boolean? = isUserGateUidCorrect

    @SerializedName("clubProId")
    val clubProId: String? = "999999999000000001"

    @SerializedName("isClubProIdCorrect")
    val isClubProIdCorrect: Boolean? = isClubProIdCorrect
}
