package app.statistic.domain

import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengeStatusUseCase(private val challengesRepository: TrackerSubscriptionApi) :
    UseCaseUnary<GetChallengeStatusUseCase.Params, Result<SubscriptionStatus>>() {

    /**
     * Fetches the status of the subscription with this id; the repository's Result is returned
     * unchanged.
     */
    override suspend fun execute(param: Params): Result<SubscriptionStatus> {
        return challengesRepository.getSubscriptionStatus(param.id)
    }

    data class Params(val id: Long)

}
