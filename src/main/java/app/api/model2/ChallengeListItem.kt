/*
 * Gives a list-row form of a challenge, using the same JSON keys as ApiChallenge for the fields
 * they share.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import ru.belmevo.tracker.data.remote.model.ApiChallengeType
import ru.belmevo.tracker.data.remote.model.ApiParticipatingStatus

/**
 * Compared with ApiChallenge it lacks rewards, daysLeft, possibleAction, customRules and dates. It
 * is not a data class, so it has no copy or value equality.
 */
class ChallengeListItem(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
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
    val duration: ApiActivitySession?
)
