/*
 * Adds a suspending extension to the onboarding view model that marks data filling as skipped
 * through its use case.
 */
package ru.belmevo.trainings.presentation.onboarding

import app.media.metadata.InstanceHolder
import trainings.onboarding.TrainingOnboardingViewModel

internal suspend fun TrainingOnboardingViewModel.skipDataFilling() {
    setDataFillingSkippedUseCase.execute(InstanceHolder)
}
