/*
 * Converts nullable API challenge models into the app's Challenge model without failing on missing
 * fields. mapChallenge is the entry point. It delegates rewards to mapPeriod, targets to mapTarget
 * and the activity session to mapDuration. Enum-like API values are translated through four
 * AvailabilityMap tables built once per mapper instance. Absent scalars go through the app.glue
 * conversion helpers, and lookups that yield null mostly fall back to UNKNOWN or IDLE constants.
 */
package tracker.mapper

import app.api.model2.ApiActivitySession
import app.api.model2.ApiChallenge
import app.api.model2.RewardInfo
import app.glue.toIntOrDefault
import app.glue.toLongOrZero
import app.glue.toStringOrEmpty
import app.statistic.model.Challenge
import app.statistic.model.ChallengeDates
import app.statistic.model.ChallengeReward
import app.statistic.model.ChallengeTarget
import app.statistic.model.ChallengeTargetType
import app.statistic.model.DayByDayExtraTarget
import app.statistic.model.DurationInfo
import app.util.maps.AvailabilityMap
import app.util.maps.MapUtils
import java.time.Duration
import ru.belmevo.tracker.data.model.ChallengeType
import ru.belmevo.tracker.data.model.DataType
import ru.belmevo.tracker.data.model.ParticipatingStatus
import ru.belmevo.tracker.data.model.PossibleAction
import ru.belmevo.tracker.data.model.TargetStatus
import ru.belmevo.tracker.data.remote.model.ApiChallengeType
import ru.belmevo.tracker.data.remote.model.ApiParticipatingStatus
import ru.belmevo.tracker.data.remote.model.ApiPossibleAction
import ru.belmevo.tracker.data.remote.model.ApiTargetStatus
import timber.log.Timber

class ChallengeMapper {

    /**
     * Keys are ApiChallengeType values; a lookup yielding null makes mapChallenge use
     * ChallengeType.UNKNOWN.
     */
    val challengeTypeMap: AvailabilityMap<ChallengeType> =
        MapUtils.createMap(
            arrayOf(
                ApiChallengeType.DAY_BY_DAY to ChallengeType.DAY_BY_DAY,
                ApiChallengeType.TARGET_DAYS to ChallengeType.TARGET_DAYS,
                ApiChallengeType.TARGET_PERIOD to ChallengeType.TARGET_PERIOD
            )
        )

    /**
     * When this lookup yields null, mapChallenge substitutes ParticipatingStatus.UNKNOWN.
     */
    val participatingStatusMap: AvailabilityMap<ParticipatingStatus> =
        MapUtils.createMap(
            arrayOf(
                ApiParticipatingStatus.PARTICIPATING to ParticipatingStatus.PARTICIPATING,
                ApiParticipatingStatus.NOT_PARTICIPATING to ParticipatingStatus.NOT_PARTICIPATING,
                ApiParticipatingStatus.FINISHED to ParticipatingStatus.FINISHED,
                ApiParticipatingStatus.ON_PAUSE to ParticipatingStatus.ON_PAUSE,
                ApiParticipatingStatus.ON_PROCESSING to ParticipatingStatus.ON_PROCESSING
            )
        )

    /**
     * Unlike the other tables, this result is used without a fallback, so an unlisted or missing
     * action leaves possibleAction null.
     */
    private val possibleActionMap: AvailabilityMap<PossibleAction> = MapUtils.createMap(
        arrayOf(
            ApiPossibleAction.TRY to PossibleAction.TRY,
            ApiPossibleAction.FINISH to PossibleAction.FINISH,
            ApiPossibleAction.TRY_AGAIN to PossibleAction.TRY_AGAIN
        )
    )

    /**
     * mapTarget falls back to TargetStatus.IDLE, not an unknown value, when this lookup yields
     * null.
     */
    private val targetStatusMap: AvailabilityMap<TargetStatus> = MapUtils.createMap(
        arrayOf(
            ApiTargetStatus.COMPLETED to TargetStatus.COMPLETED,
            ApiTargetStatus.FAILED to TargetStatus.FAILED,
            ApiTargetStatus.IDLE to TargetStatus.IDLE,
            ApiTargetStatus.IN_PROGRESS to TargetStatus.IN_PROGRESS
        )
    )

    /**
     * A null challenge still yields a Challenge. Every field is read through safe calls, so each
     * one takes its fallback or stays null. In that case dates becomes ChallengeDates(null, null),
     * and the two rewards are null.
     */
    fun mapChallenge(challenge: ApiChallenge?): Challenge {
        return Challenge(
            id = challenge?.id.toLongOrZero(),
            title = challenge?.title.toStringOrEmpty(),
            description = challenge?.description.toStringOrEmpty(),
            regularReward = mapPeriod(challenge?.regularReward),
            superReward = mapPeriod(challenge?.superReward),
            image = challenge?.image.toStringOrEmpty(),
            daysLeft = challenge?.daysLeft,
            minutesLeft = challenge?.minutesLeft,
            participatingStatus =
            participatingStatusMap[challenge?.participatingStatus] ?: ParticipatingStatus.UNKNOWN,
            type = challengeTypeMap[challenge?.type] ?: ChallengeType.UNKNOWN,
            target = mapTarget(challenge?.target),
            superTarget = challenge?.superTarget?.let {
                // Only a present superTarget is mapped, so a missing one stays null, while target
                // is always mapped, even from null.
                mapTarget(it)
            },
            duration = mapDuration(
                challenge?.duration
            ),
            possibleAction = possibleActionMap[challenge?.possibleAction],
            customRules = challenge?.customRules,
            dates = ChallengeDates(challenge?.dates?.startDate, challenge?.dates?.endDate)
        )
    }

    /**
     * duration is parsed as an ISO-8601 duration, so "PT1H30M" gives 90 minutes. Unparsable text is
     * logged and becomes null instead of failing the whole mapping.
     */
    fun mapDuration(session: ApiActivitySession?) = DurationInfo(
        start = session?.start,
        duration = session?.duration?.let {
            // A null session or missing duration text skips parsing entirely, leaving duration
            // null and start taken as is.
            try {
                Duration.parse(it)
            } catch (error: Exception) {
                Timber.e(error)
                null
            }
        }
    )

    companion object {
        // Being in the companion object, this can be called without a mapper instance; image and
        // howToReceiveId pass through unchanged while the other three text fields go through
        // toStringOrEmpty.
        fun mapPeriod(reward: RewardInfo?): ChallengeReward? {
            return if (reward == null) {
                null
            } else {
                ChallengeReward(
                    image = reward.image,
                    title = reward.title.toStringOrEmpty(),
                    description = reward.description.toStringOrEmpty(),
                    howToReceiveId = reward.howToReceiveId,
                    rewardType = reward.rewardType.toStringOrEmpty()
                )
            }
        }
    }

    /**
     * target and currentValue share the same dataType, defaulting to DataType.Unknown. A null
     * target or a missing dayByDay still builds a DayByDayExtraTarget from the toIntOrDefault
     * results.
     */
    fun mapTarget(target: app.api.model2.ChallengeTarget?): ChallengeTarget {
        return ChallengeTarget(
            target = ChallengeTargetType(
                value = target?.target.toStringOrEmpty(),
                type = target?.dataType ?: DataType.Unknown
            ),
            currentValue = ChallengeTargetType(
                value = target?.currentValue.toStringOrEmpty(),
                type = target?.dataType ?: DataType.Unknown
            ),
            status = targetStatusMap[target?.status] ?: TargetStatus.IDLE,
            dayByDay = DayByDayExtraTarget(
                targetDays = target?.dayByDay?.targetDays.toIntOrDefault(),
                dayPassed = target?.dayByDay?.dayPassed.toIntOrDefault()
            )
        )
    }
}
