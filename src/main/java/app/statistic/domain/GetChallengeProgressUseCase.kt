package app.statistic.domain

import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengeProgressUseCase(private val challengesRepository: TrackerSubscriptionApi) :
    UseCaseUnary<GetChallengeProgressUseCase.Params, Result<Subscription>>() {

    /**
     * Fetches the details of the subscription with this id; the Result holds either the
     * subscription or the failure.
     */
    override suspend fun execute(param: Params): Result<Subscription> {
        return challengesRepository.getSubscriptionDetails(param.id)
    }

    data class Params(val id: Long)

}
