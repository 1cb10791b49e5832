package app.bday.source

import bday2.BdayNotification

/**
 * getLastUpdateTime does not suspend and may return null, so callers must handle null.
 */
interface BDayRemindersSource {
    suspend fun setReminderTime(reminderTime: Long)

    suspend fun getReminders(): List<BdayNotification>

    fun getLastUpdateTime(): Long?
}
