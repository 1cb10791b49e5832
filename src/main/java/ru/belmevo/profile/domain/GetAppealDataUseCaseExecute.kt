/*
 * Runs the appeal type lookup and the profile load concurrently, then combines both into
 * CreateAppealData. If either fails, coroutineScope cancels the other and rethrows.
 */
package ru.belmevo.profile.domain

import app.appeal.CreateAppealData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun GetAppealDataUseCase.loadAppealData(params: GetAppealDataUseCase.Params): CreateAppealData = coroutineScope {
    val appealTypeRequest = async { fetchAppealType(params) }
    val profileRequest = async { fetchProfileRequest() }
    val appealType = appealTypeRequest.await()
    val profile = profileRequest.await()
    CreateAppealData(
        appealType = appealType,
        profile = profile
    )
}
