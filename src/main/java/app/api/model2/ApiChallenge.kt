/*
 * Describes a challenge as Gson reads it from JSON, with rewards, targets, timing and the user's
 * participation state. Every field is nullable, so absent keys stay null. A companion helper
 * builds a copy with a new participation status and possible action, leaving the rest unchanged.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import ru.belmevo.tracker.data.remote.model.ApiChallengeType
import ru.belmevo.tracker.data.remote.model.ApiParticipatingStatus
import ru.belmevo.tracker.data.remote.model.ApiPossibleAction

data class ApiChallenge(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("regularReward")
    val regularReward: RewardInfo?,
    @SerializedName("superReward")
    val superReward: RewardInfo?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("daysLeft")
    val daysLeft: Int?,
    @SerializedName("minutesLeft")
    val minutesLeft: Int?,
    @SerializedName("participatingStatus")
    val participatingStatus: ApiParticipatingStatus?,
    @SerializedName("type")
    val type: ApiChallengeType?,
    @SerializedName("target")
    val target: ChallengeTarget?,
    @SerializedName("superTarget")
    val superTarget: ChallengeTarget?,
    @SerializedName("duration")
    val duration: ApiActivitySession?,
    @SerializedName("possibleAction")
    val possibleAction: ApiPossibleAction?,
    @SerializedName("customRules")
    val customRules: String?,
    @SerializedName("dates")
    val dates: ApiChallengeDates?
) {
    companion object {
        /**
         * Builds a new instance and passes every other property through by reference, so nested
         * rewards, targets and dates are shared with the receiver. The result equals
         * copy(participatingStatus = status, possibleAction = action), and passing null clears
         * either field. Being declared inside the companion, it needs the companion as an implicit
         * receiver, which holds within ApiChallenge's own body.
         */
        fun ApiChallenge.withStatusAndAction(
            status: ApiParticipatingStatus?,
            action: ApiPossibleAction?
        ): ApiChallenge =
            ApiChallenge(
                id = id,
                title = title,
                description = description,
                regularReward = regularReward,
                superReward = superReward,
                image = image,
                daysLeft = daysLeft,
                minutesLeft = minutesLeft,
                participatingStatus = status,
                type = type,
                target = target,
                superTarget = superTarget,
                duration = duration,
                possibleAction = action,
                customRules = customRules,
                dates = dates
            )
    }
}
