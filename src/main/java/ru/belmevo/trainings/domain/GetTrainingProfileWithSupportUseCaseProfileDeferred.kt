/*
 * Starts the repository's profile fetch as an async job in the given scope, so it can run
 * alongside other requests.
 */
package ru.belmevo.trainings.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import ru.belmevo.trainings.data.model.Profile

internal fun GetTrainingProfileWithSupportUseCase.profileDeferred(scope: CoroutineScope): Deferred<Profile> =
    scope.async { profileRepository.getProfile() }
