/*
 * Decides whether reminders should be fetched by comparing the current epoch-millisecond time with
 * the source's last update time. Whenever the answer is yes, it also records the current time
 * through setReminderTime.
 */
package ru.belmevo.bday.domain

import app.format.toEpochMillis as toEpochMilli
import app.media.metadata.InstanceHolder
import java.time.LocalDateTime
import app.bday.source.BDayRemindersSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class IsNeedToGetNotificationsUseCase(private val repository: BDayRemindersSource) :
    UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean {
        val lastUpdateTime = repository.getLastUpdateTime()
        val now = LocalDateTime.now().toEpochMilli()
        // The comparison is strict against 120000 ms: a gap of exactly 120000 gives false and
        // 120001 gives true.
        val  isNeedToGet = now - lastUpdateTime > DELAY_TIME

        if (isNeedToGet) {
            repository.setReminderTime(now)
        }

        return isNeedToGet
    }

    internal companion object {
        const val DELAY_TIME = 2 * 60 * 1_000 // 2 minutes
    }
}
