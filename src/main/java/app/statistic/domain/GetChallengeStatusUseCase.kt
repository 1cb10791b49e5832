package app.statistic.domain

import app.statistic.model.Challenge
import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengeStatusUseCase(private val challengesRepository: TrackerSubscriptionApi) :
    UseCaseUnary<GetChallengeStatusUseCase.Params, Challenge>() {

    /**
     * Joins the challenge with this id and returns it in its new state.
     */
    override suspend fun execute(param: Params): Challenge {
        return challengesRepository.participateInChallenge(param.id)
    }

    data class Params(val id: Long)

}
