/*
 * Loads the question group of one guide straight from the guide repository, using the guideId
 * given in Params.
 */
package app.domain.usecases

import app.catalog.GuideQuestionGroup
import app.catalog.data.GuideRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetGuideUseCase(
    private val guideRepository: GuideRepository
) : UseCaseUnary<GetGuideUseCase.Params, GuideQuestionGroup>() {

    override suspend fun execute(params: Params): GuideQuestionGroup {
        return guideRepository.loadGuideDetails(params.guideId)
    }

    data class Params(
        val guideId: String
    )
}
