package app.statistic.domain

import app.statistic.model.Challenge
import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengeUseCase(private val challengesRepository: TrackerSubscriptionApi) :
    UseCaseUnary<GetChallengeUseCase.Params, Challenge>() {

    /**
     * Finishes taking part in the challenge with this id and returns it in its new state.
     */
    override suspend fun execute(param: Params): Challenge {
        return challengesRepository.finishParticipatingInChallenge(param.id)
    }

    data class Params(val id: Long)

}
