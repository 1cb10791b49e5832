package ru.belmevo.trainings.presentation.splash

import usecase.EmptyParams

/**
 * Suspends until the use case returns; it takes no input, hence EmptyParams.
 */
internal suspend fun TrainingsSplashViewModel.setSplashShown() {
    setSplashShownUseCase(EmptyParams)
}
