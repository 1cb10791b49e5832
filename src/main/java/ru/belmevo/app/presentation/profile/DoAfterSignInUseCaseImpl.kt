package ru.belmevo.app.presentation.profile

import events.LoginEvent
import m11.a_2
import profile.signup.SuspendSource
import ru.belmevo.tracker.domain.TrySendTrackerStatisticsUseCase

/**
 * ДЕЙСТВИЯ ПОСЛЕ УСПЕШНОЙ АВТОРИЗАЦИИ:
 */
class DoAfterSignInUseCaseImpl(
    val trySendTrackerStatisticsUseCase: TrySendTrackerStatisticsUseCase
) : SuspendSource {
    override suspend fun execute() {
        // Any Exception is passed to a_2.a.c and swallowed, so a failed send never fails the
        // sign-in follow-up.
        try {
            trySendTrackerStatisticsUseCase.execute(
                params = LoginEvent
            )
        } catch (e: Exception) {
            a_2.a.c(e)
        }
    }
}
