/*
 * Re-sends the push token only when the currently fetched Firebase token differs from the one the
 * caller already had.
 */
package ru.belmevo.profile.domain

import app.profile2.PushTokenUpdateUseCase
import app.profile2.PushTokenUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class UpdatePushTokenIfChangedUseCaseImpl(
    private val updatePushTokenUseCase: PushTokenUseCase,
    private val tokenHelper: UpdatePushTokenUseCaseImpl.FirebasePushTokenHelper,
) : UseCaseUnary<PushTokenUpdateUseCase.Params, Unit>(),
    PushTokenUpdateUseCase {

    override suspend fun execute(params: PushTokenUpdateUseCase.Params): Unit {
        val newPushToken = tokenHelper.fetchToken()

        // A null fetch counts as a change whenever oldPushToken is non-null, so that case also
        // triggers an update.
        if (newPushToken != params.oldPushToken) {
            // The fetched value is not passed on; with a null token, UpdatePushTokenUseCaseImpl
            // fetches the token itself.
            val updatePushTokenParams = PushTokenUseCase.Params(pushToken = null)
            updatePushTokenUseCase.execute(updatePushTokenParams)
        }
    }
}
