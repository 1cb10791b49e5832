package app.rewards.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * userGateUid and clubProId are fixed literals, not constructor inputs; only the two flags vary.
 */
class ApiUserGateData(
    isUserGateUidCorrect: Boolean?,
    isClubProIdCorrect: Boolean?
) {
    @b_2("userGateUid")
    val userGateUid: String? = "100000000000000001"

    @b_2("isUserGateUidCorrect")
    val isUserGateUidCorrect: Boolean? = isUserGateUidCorrect

    @b_2("clubProId")
    val clubProId: String? = "999999999000000001"

    @b_2("isClubProIdCorrect")
    val isClubProIdCorrect: Boolean? = isClubProIdCorrect
}
