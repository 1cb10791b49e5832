package app.statistic.domain

import kotlinx.coroutines.flow.Flow
import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengeResultUseCase(private val challengesRepository: TrackerSubscriptionApi) :
    UseCaseUnary<GetChallengeResultUseCase.Params, Flow<Subscription?>>() {

    /**
     * Returns a stream for this subscription id; emissions may be null, so collectors must handle
     * a missing subscription.
     */
    override suspend fun execute(param: Params): Flow<Subscription?> {
        return challengesRepository.observeSubscription(param.id)
    }

    data class Params(val id: Long)

}
