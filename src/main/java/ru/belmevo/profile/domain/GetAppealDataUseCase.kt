/*
 * Builds the data for creating an appeal from an appeal code, using the appeal-type lookup and the
 * API profile loader. getProfile turns any profile-loading failure into a logged null, so a
 * missing profile does not abort the appeal data.
 */
package ru.belmevo.profile.domain

import app.appeal.CreateAppealData
import usecase.EmptyParams
import logging.Logger
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.Profile

class GetAppealDataUseCase(
    internal val getAppealByCodeUseCase: GetInformationUseCase,
    private val getProfileFromApiUseCase: GetProfileFromApiUseCase,
) : UseCaseUnary<GetAppealDataUseCase.Params, CreateAppealData>() {

    /** The appeal type and the profile that prefills the form, loaded side by side (loadAppealData). */
    override suspend fun execute(params: Params): CreateAppealData = loadAppealData(params)

    /**
     * Every Exception from the API call is logged and becomes null; callers must treat the profile
     * as optional.
     */
    internal suspend fun getProfile(): Profile? = try {
        getProfileFromApiUseCase.execute(EmptyParams)
    } catch (e: Exception) {
        Logger.logError(e)
        null
    }

    data class Params(val appealCode: String)
}
