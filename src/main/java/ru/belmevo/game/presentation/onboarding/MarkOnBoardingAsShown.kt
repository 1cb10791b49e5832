/*
 * Runs the mark-as-shown use case, logging instead of rethrowing any Exception so it does not
 * reach the caller.
 */
package ru.belmevo.game.presentation.onboarding

import logging.Logger as Logger2
import usecase.EmptyParams

internal suspend fun OnBoardingViewModel.markOnBoardingAsShown() {
    try {
        markOnBoardingAsShownUseCase.execute(EmptyParams)
    } catch (e: Exception) {
        Logger2.logError(e)
    }
}
