/*
 * Fetches the profile and its support info at once in the given scope, then stores the profile and
 * returns both together.
 */
package ru.belmevo.trainings.domain

import kotlinx.coroutines.CoroutineScope
import app.trainings.ui.TrainingsProfileWithSupport as ProfileWithSupport

internal suspend fun GetTrainingProfileWithSupportUseCase.getProfileWithSupport(coroutineScope: CoroutineScope): ProfileWithSupport {
    val profileDeferred = profileDeferred(coroutineScope)
    val supportDeferred = supportDeferred(coroutineScope)
    val profile = profileDeferred.await()
    // The profile is stored as soon as it arrives, without waiting for the support request to
    // finish.
    trainingsProfileStorage.setProfile(profile)
    val support = supportDeferred.await()
    return ProfileWithSupport(
        profile = profile,
        support = support,
    )
}
