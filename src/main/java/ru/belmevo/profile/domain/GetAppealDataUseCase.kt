package ru.belmevo.profile.domain

import usecase.EmptyParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.Logger
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.Profile

class GetAppealDataUseCase(
    private val getAppealByCodeUseCase: GetInformationUseCase,
    private val getProfileFromApiUseCase: GetProfileFromApiUseCase,
) : UseCaseUnary<GetAppealDataUseCase.Params, Profile?>() {

    override suspend fun execute(params: Params): Profile? = coroutineScope {
        // This finishes before the profile request starts, and an exception here fails the whole
        // call.
        val appealResult = getAppealByCodeUseCase.execute(GetInformationUseCase.Params(params.appealCode))
        val profile = async { getProfile() }
        profile.await()
    }

    /**
     * Any API exception is logged and turned into null, so it cannot cancel the surrounding
     * coroutineScope.
     */
    private suspend fun getProfile(): Profile? = try {
        getProfileFromApiUseCase.execute(EmptyParams)
    } catch (e: Exception) {
        Logger.logError(e)
        null
    }

    data class Params(val appealCode: String)
}
