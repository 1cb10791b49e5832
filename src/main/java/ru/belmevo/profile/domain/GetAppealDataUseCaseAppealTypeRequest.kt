/*
 * Resolves the appeal type for the request's appeal code through getAppealByCodeUseCase.
 */
package ru.belmevo.profile.domain

import app.profile.model.AppealType

internal suspend fun GetAppealDataUseCase.fetchAppealType(params: GetAppealDataUseCase.Params): AppealType =
    getAppealByCodeUseCase.getAppealType(params.appealCode)
