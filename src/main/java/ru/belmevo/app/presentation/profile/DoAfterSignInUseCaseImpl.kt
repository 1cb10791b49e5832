package ru.belmevo.app.presentation.profile

import app.media.metadata.InstanceHolder
import logging.Logger
import profile.signup.SuspendSource
import ru.belmevo.tracker.domain.TrySendTrackerStatisticsUseCase

/**
 * ДЕЙСТВИЯ ПОСЛЕ УСПЕШНОЙ АВТОРИЗАЦИИ:
 */
class DoAfterSignInUseCaseImpl(
    val trySendTrackerStatisticsUseCase: TrySendTrackerStatisticsUseCase
) : SuspendSource {
    override suspend fun execute() {
        // Any Exception is logged and swallowed, so a failed send never fails the
        // sign-in follow-up.
        try {
            trySendTrackerStatisticsUseCase.execute(
                params = InstanceHolder
            )
        } catch (e: Exception) {
            Logger.error(e)
        }
    }
}
