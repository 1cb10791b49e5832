package app.bday.source

import bday2.BdayNotification

/**
 * getLastUpdateTime does not suspend (0 when the notifications were never checked).
 */
interface BDayRemindersSource {
    suspend fun setReminderTime(reminderTime: Long)

    suspend fun getReminders(): List<BdayNotification>

    fun getLastUpdateTime(): Long
}
