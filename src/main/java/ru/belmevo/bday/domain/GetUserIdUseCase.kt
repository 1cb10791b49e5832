/*
 * Wraps the stored profile's id in UserIdResult, reading it through GetStoredProfileUseCase; the
 * id is null when no profile is stored.
 */
package ru.belmevo.bday.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetUserIdUseCase(private val getStoredProfileUseCase: GetStoredProfileUseCase) :
    UseCaseUnary<InstanceHolder, GetUserIdUseCase.UserIdResult>() {

    override suspend fun execute(params: InstanceHolder): UserIdResult = UserIdResult(
        userId = getStoredProfileUseCase.execute(InstanceHolder).profile?.id
    )

    data class UserIdResult(val userId: Int?)
}
