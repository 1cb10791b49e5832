package app.statistic.domain

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengesUseCase(private val challengesRepository: TrackerSubscriptionApi)  :
UseCaseUnary<InstanceHolder, Flow<Result<Subscriptions?>>>() {
    /**
     * Each emission is a Result whose success value may itself be null, so check both.
     */
    override suspend fun execute(input: InstanceHolder): Flow<Result<Subscriptions?>> {
        return challengesRepository.observeSubscriptions()
    }

}
