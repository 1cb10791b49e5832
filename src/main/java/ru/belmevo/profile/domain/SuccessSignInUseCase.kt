/*
 * Picks where to go after a successful sign-in from the sign-in mode.
 */
package ru.belmevo.profile.domain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.api.data.model.SignInMode

class SuccessSignInUseCase : UseCaseUnary<SuccessSignInUseCase.Params, SuccessSignInUseCase.Result>() {

    /**
     * Only START_FLOW leads to SELECT_CITY, and every other mode yields BACK.
     */
    override suspend fun execute(params: Params): Result = if (params.signInMode == SignInMode.START_FLOW) {
        Result.SELECT_CITY
    } else {
        Result.BACK
    }

    data class Params(val signInMode: SignInMode)

    enum class Result {
        SELECT_CITY, BACK
    }
}
