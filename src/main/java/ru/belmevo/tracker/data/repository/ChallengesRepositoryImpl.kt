/*
 * Implements TrackerSubscriptionApi on top of TrackerApi, turning each network response into app
 * models. The participate, get and finish methods take data.challenge from the response and hand
 * it to ChallengeMapper.mapChallenge. The two list methods build their items inline and fill in
 * defaults for absent DTOs or fields. The class keeps no state besides its two injected
 * collaborators.
 */
package ru.belmevo.tracker.data.repository

import challenge.TrackerApi
import app.tracker.data.TrackerSubscriptionApi
import tracker.mapper.ChallengeMapper
import app.statistic.model.Challenge
import app.statistic.model.ChallengeListItem
import app.statistic.model.ChallengeStatisticItem
import ru.belmevo.tracker.data.model.ChallengeType
import ru.belmevo.tracker.data.model.DataType
import ru.belmevo.tracker.data.model.ParticipatingStatus

class ChallengesRepositoryImpl(
    private val apiService: TrackerApi,
    private val challengeMapper: ChallengeMapper
) : TrackerSubscriptionApi {

    override suspend fun participateInChallenge(subscriptionId: Long): Challenge {
        return challengeMapper.mapChallenge(apiService.participateChallenge(subscriptionId).data.challenge)
    }

    override suspend fun getChallengeById(subscriptionId: Long): Challenge {
        return challengeMapper.mapChallenge(apiService.getChallenge(subscriptionId).data.challenge)
    }

    override suspend fun finishParticipatingInChallenge(subscriptionId: Long): Challenge {
        return challengeMapper.mapChallenge(apiService.finishChallenge(subscriptionId).data.challenge)
    }

    override suspend fun getChallengeStatisticById(subscriptionId: Long): List<ChallengeStatisticItem> {
        // A null list gives an empty result. A null element is kept as an item with an empty
        // value, DataType.Unknown and a null date, not skipped.
        return apiService.getChallengeStatistic(subscriptionId).data.list.orEmpty().map { challengeStatisticDTO ->
            ChallengeStatisticItem(
                value = challengeStatisticDTO?.value.orEmpty(),
                dataType = challengeStatisticDTO?.dataType ?: DataType.Unknown,
                date = challengeStatisticDTO?.date
            )
        }
    }


    override suspend fun getChallenges(): List<ChallengeListItem> {
        // Null elements are kept too, so callers may get entries with id 0, empty texts and
        // UNKNOWN status and type.
        return apiService.getChallenges().data.list.orEmpty().map { dto ->
            ChallengeListItem(
                id = dto?.id ?: 0L,
                title = dto?.title.orEmpty(),
                description = dto?.description.orEmpty(),
                image = dto?.image.orEmpty(),
                minutesLeft = dto?.minutesLeft,
                participatingStatus = challengeMapper.participatingStatusMap[dto?.participatingStatus] ?: ParticipatingStatus.UNKNOWN,
                type = challengeMapper.challengeTypeMap[dto?.type] ?: ChallengeType.UNKNOWN,
                target = challengeMapper.mapTarget(dto?.target),
                superTarget = dto?.superTarget?.let { challengeMapper.mapTarget(it) },
                duration = challengeMapper.mapDuration(dto?.duration)
            )
        }
    }

}
