/*
 * Loads onboarding content from the remote game API and builds OnBoardingData with one
 * OnBoardingPage per received page. Missing data, pages or page fields become empty strings or
 * lists, while the button text and the agreement error text stay nullable.
 */
package ru.belmevo.game.data.repository

import feature.game.GameApi as GameApiService
import mappers.OnBoardingMapper
import game.OnBoardingApi as OnBoardingRepository
import ru.belmevo.game.data.model.OnBoardingData
import ru.belmevo.game.data.model.OnBoardingPage

class OnBoardingRepositoryImpl(
    private val apiService: GameApiService,
    private val onBoardingMapper: OnBoardingMapper
) : OnBoardingRepository {

    override suspend fun getOnBoardingData(): OnBoardingData {
        val apiOnBoardingData = apiService.getOnboarding().data
        val onBoardingPages = apiOnBoardingData?.pages.orEmpty()
            .map { apiOnBoardingPage ->
                OnBoardingPage(
                    apiOnBoardingPage?.backgroundPicture.orEmpty(),
                    apiOnBoardingPage?.title.orEmpty(),
                    apiOnBoardingPage?.text.orEmpty()
                )
            }

        // The server field rulesNotAgreedErrorText is exposed as agreementErrorText.
        return OnBoardingData(
            rules = apiOnBoardingData?.rules.orEmpty(),
            buttonText = apiOnBoardingData?.buttonText,
            agreementErrorText = apiOnBoardingData?.rulesNotAgreedErrorText,
            pages = onBoardingPages
        )
    }
}
