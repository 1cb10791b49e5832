package ru.belmevo.bday.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class GetUserIdUseCase(private val getStoredProfileUseCase: GetStoredProfileUseCase) :
    UseCaseUnary<InstanceHolder, GetUserIdUseCase.Result>() {

    /**
     * userId is null whenever no stored profile exists, so callers must handle a missing id.
     */
    override suspend fun execute(params: InstanceHolder): Result = Result(
        userId = getStoredProfileUseCase.execute(InstanceHolder).profile?.id
    )

    internal data class Result(val userId: Int?)
}
