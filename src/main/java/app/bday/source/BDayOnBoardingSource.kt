/*
 * Contract for suspending retrieval of the birthday onboarding data.
 */
package app.bday.source

import ru.belmevo.bday.data.model.OnBoardingData

interface BDayOnBoardingSource {

    suspend fun getOnBoardingData(): OnBoardingData
}
