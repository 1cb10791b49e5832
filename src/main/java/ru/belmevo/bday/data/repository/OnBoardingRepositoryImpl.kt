/*
 * Loads onboarding content from the remote API and turns it into OnBoardingData whose pages and
 * rules are never null.
 */
package ru.belmevo.bday.data.repository

import birthday.BirthdayApi
import mappers.OnBoardingMapper
import ru.belmevo.bday.data.model.OnBoardingData
import ru.belmevo.bday.data.model.OnBoardingPage
import app.bday.source.BDayOnBoardingSource

internal class OnBoardingRepositoryImpl(
    private val apiService: BirthdayApi,
    private val onBoardingMapper: OnBoardingMapper,
) : BDayOnBoardingSource {

    /**
     * let is called without a safe call, so even a null response builds OnBoardingData. Pages and
     * rules become empty lists, each null page gets three empty strings, and buttonText and
     * rulesNotAgreedErrorText stay null.
     */
    override suspend fun getOnBoardingData(): OnBoardingData =
        apiService
            .getOnboarding()
            ?.data.let { data ->
                OnBoardingData(
                    pages = data?.pages.orEmpty().map { page ->
                        OnBoardingPage(
                            backgroundPicture = page?.backgroundPicture.orEmpty(),
                            title = page?.title.orEmpty(),
                            text = page?.text.orEmpty()
                        )
                    },
                    rules = data?.rules.orEmpty(),
                    buttonText = data?.buttonText,
                    rulesNotAgreedErrorText = data?.rulesNotAgreedErrorText,
                )
            }
}
