/*
 * Starts the repository's profile-settings fetch as an async job in the given scope, typed as
 * support info.
 */
package ru.belmevo.trainings.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.trainings.ui.SupportInfo

internal fun GetTrainingProfileWithSupportUseCase.supportDeferred(scope: CoroutineScope): Deferred<SupportInfo> =
    scope.async { profileRepository.getProfileSettings() }
