/*
 * Lists challenges through the subscription API as a unary use case.
 */
package app.statistic.domain

import app.media.metadata.InstanceHolder
import app.statistic.model.ChallengeListItem
import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengesUseCase(private val challengesRepository: TrackerSubscriptionApi)  :
UseCaseUnary<InstanceHolder, List<ChallengeListItem>>() {
    /**
     * The challenges the dashboard lists.
     */
    override suspend fun execute(input: InstanceHolder): List<ChallengeListItem> {
        // The InstanceHolder input is never read; it only fills the use case's parameter type, so
        // any instance may be passed.
        return challengesRepository.getChallenges()
    }

}
