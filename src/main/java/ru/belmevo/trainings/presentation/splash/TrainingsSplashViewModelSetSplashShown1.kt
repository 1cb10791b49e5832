/*
 * Marks the splash as shown by running its use case with no parameters.
 */
package ru.belmevo.trainings.presentation.splash

import trainings.splash.SplashViewModel2 as TrainingsSplashViewModel
import usecase.EmptyParams

internal suspend fun TrainingsSplashViewModel.setSplashShown() {
    setSplashShownUseCase.execute(EmptyParams)
}
