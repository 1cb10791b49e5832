/*
 * Wraps the challenge statistics call as a unary use case, passing the id from Params to the
 * subscription API and returning its list unchanged, with no filtering or sorting.
 */
package app.statistic.domain

import app.statistic.model.ChallengeStatisticItem
import app.tracker.data.TrackerSubscriptionApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetChallengeResultUseCase(private val challengesRepository: TrackerSubscriptionApi) :
    UseCaseUnary<GetChallengeResultUseCase.Params, List<ChallengeStatisticItem>>() {

    /**
     * The days' values counted for the challenge with this id.
     */
    override suspend fun execute(param: Params): List<ChallengeStatisticItem> {
        return challengesRepository.getChallengeStatisticById(param.id)
    }

    data class Params(val id: Long)

}
