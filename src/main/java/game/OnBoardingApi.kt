/*
 * Suspending contract that loads the game onboarding data in one call.
 */
package game

import ru.belmevo.game.data.model.OnBoardingData

interface OnBoardingApi {

    suspend fun getOnBoardingData(): OnBoardingData
}
