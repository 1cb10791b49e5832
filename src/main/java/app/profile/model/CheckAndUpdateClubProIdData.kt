/*
 * Carries two identifiers, each nullable and each paired with its own correctness flag.
 */
package app.profile.model

data class CheckAndUpdateClubProIdData(
    val userGateUid: String?,
    val isUserGateUidCorrect: Boolean,
    val clubProId: String?,
    val isClubProIdCorrect: Boolean
)
