/*
 * Limits the notification to at most one per hour by comparing now with the stored last-shown
 * time, and stores the new time whenever it returns true.
 */
package ru.belmevo.tracker.domain

import datetime.localDateTimeToEpochMillis
import usecase.EmptyParams
import app.tracker.data.TrackerTimeStore
import java.time.LocalDateTime
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

private const val ONE_HOUR_MILLIS = 3_600_000L

class IsNeedToShowNotificationUseCase(
    private val notificationRepository: TrackerTimeStore
) : UseCaseUnary<EmptyParams, Boolean>() {

    override suspend fun execute(params: EmptyParams): Boolean {
        // Captured once, so the time compared and the time saved are the same instant.
        val currentTime = LocalDateTime.now()
        val lastStoredOffset: Long = notificationRepository.getLastSeenOffset()
        val difference: Long = currentTime.localDateTimeToEpochMillis() - lastStoredOffset
        // The check is inclusive: exactly 3,600,000 ms after the last show already qualifies.
        val isOneHoursDifference: Boolean = difference >= ONE_HOUR_MILLIS

        return if (isOneHoursDifference) {
            // Запоминаем время показа, чтобы следующий был не раньше чем через час
            notificationRepository.saveLastSeenTime(currentTime.localDateTimeToEpochMillis())
            true
        } else {
            false
        }
    }
}
