/*
 * Fetches onboarding data from the onboarding source with no transformation; the InstanceHolder
 * argument only fills the UseCaseUnary signature and is not read.
 */
package bday.usecase

import app.media.metadata.InstanceHolder
import app.bday.source.BDayOnBoardingSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class OnBoardingDataUseCase(
    private val repository: BDayOnBoardingSource
) : UseCaseUnary<InstanceHolder, ru.belmevo.bday.data.model.OnBoardingData>() {
    override suspend fun execute(params: InstanceHolder): ru.belmevo.bday.data.model.OnBoardingData = repository.getOnBoardingData()
}
