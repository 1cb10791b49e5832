package app.tracker.data

import app.statistic.model.Challenge
import app.statistic.model.ChallengeListItem
import app.statistic.model.ChallengeStatisticItem

/** The tracker's challenges: the list, one challenge, taking part and finishing, its statistic (ChallengesRepositoryImpl). */
interface TrackerSubscriptionApi {
    suspend fun participateInChallenge(subscriptionId: Long): Challenge
    suspend fun getChallengeById(subscriptionId: Long): Challenge
    suspend fun finishParticipatingInChallenge(subscriptionId: Long): Challenge
    suspend fun getChallengeStatisticById(subscriptionId: Long): List<ChallengeStatisticItem>
    suspend fun getChallenges(): List<ChallengeListItem>
}
