package ru.belmevo.trainings.presentation.onboarding

import app.media.metadata.InstanceHolder

/**
 * Suspends until setDataFillingSkippedUseCase finishes, so callers need a coroutine.
 */
internal suspend fun TrainingOnboardingViewModel.skipDataFilling() {
    setDataFillingSkippedUseCase.execute(InstanceHolder)
}
