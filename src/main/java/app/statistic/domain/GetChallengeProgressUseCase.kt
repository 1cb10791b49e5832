/*
 * Wraps a single challenge lookup as a unary use case: the id from Params goes straight to the
 * subscription API, and its result comes back unchanged.
 */
package app.statistic.domain

import app.statistic.model.Challenge
import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengeProgressUseCase(private val challengesRepository: TrackerSubscriptionApi) :
    UseCaseUnary<GetChallengeProgressUseCase.Params, Challenge>() {

    /**
     * Fetches the challenge with this id (v2/tracker/challenge/{id}).
     */
    override suspend fun execute(param: Params): Challenge {
        return challengesRepository.getChallengeById(param.id)
    }

    data class Params(val id: Long)

}
