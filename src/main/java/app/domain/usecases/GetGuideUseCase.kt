package app.domain.usecases

import app.catalog.data.GuideDetails
import app.catalog.data.GuideRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetGuideUseCase(
    private val guideRepository: GuideRepository
) : UseCaseUnary<GetGuideUseCase.Params, GuideDetails>() {

    override suspend fun execute(params: Params): GuideDetails {
        // The guide id is passed on exactly as given, with no blank or format check here.
        return guideRepository.loadGuideDetails(params.guideId)
    }

    data class Params(
        val guideId: String
    )
}
