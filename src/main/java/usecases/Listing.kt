/*
 * Loads the game's onboarding data from OnBoardingApi, with no parameters.
 */
package usecases

import game.OnBoardingApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.OnBoardingData
import usecase.EmptyParams

/** The game's onboarding pages (the onboarding screen's getOnBoardingUseCase). */
class Listing(
    private val repository: OnBoardingApi,
) : UseCaseUnary<EmptyParams, OnBoardingData>() {

    /**
     * Hands the call straight to the repository, with no mapping.
     */
    override suspend fun execute(params: EmptyParams): OnBoardingData = repository.getOnBoardingData()
}
