package app.statistic.domain

import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengeUseCase(private val challengesRepository: TrackerSubscriptionApi) :
    UseCaseUnary<GetChallengeUseCase.Params, Result<Unit>>() {

    /**
     * Cancels the subscription with this id and returns the repository's Result unchanged.
     */
    override suspend fun execute(param: Params): Result<Unit> {
        return challengesRepository.cancelSubscription(param.id)
    }

    data class Params(val id: Long)

}
