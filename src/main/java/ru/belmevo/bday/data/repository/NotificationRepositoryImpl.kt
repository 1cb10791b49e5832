/*
 * Supplies birthday reminders from the remote API and keeps one timestamp in regular preferences.
 * getReminders turns each API notification into a BdayNotification. setReminderTime stores a time
 * that getLastUpdateTime reads back under the same key.
 */
package ru.belmevo.bday.data.repository

import birthday.BirthdayApi
import bday.mapper.CurrencyMapperHolder as NotificationMapper
import bday2.BdayNotification
import app.bday.source.BDayRemindersSource
import app.profile.storage.BirthdayProfileRepository

internal class NotificationRepositoryImpl(
    private val apiService: BirthdayApi,
    private val notificationMapper: NotificationMapper,
    private val preferencesStorage: BirthdayProfileRepository
) : BDayRemindersSource {

    /**
     * A null at any step of the response chain yields an empty list. A null list element still
     * becomes a reminder with an empty title, a null message and date, and no rewards.
     */
    override suspend fun getReminders(): List<BdayNotification> = apiService
        .getNotifications()
        ?.data
        ?.list
        ?.map { notification ->
            BdayNotification(
                title = notification?.title.orEmpty(),
                message = notification?.message,
                currencyReward = notification?.currencyReward
                    ?.map(notificationMapper.currencyMapper::toCurrency)
                    .orEmpty(),
                dateTime = notification?.dateTime
            )
        }
        .orEmpty()

    override fun getLastUpdateTime(): Long =
        preferencesStorage.regularPreferenceStorage.getLong(KEY_NOTIFICATIONS_REFRESH_TIME)

    override suspend fun setReminderTime(aReminderTime: Long) {
        preferencesStorage.regularPreferenceStorage.edit()
            .putLong(KEY_NOTIFICATIONS_REFRESH_TIME, aReminderTime)
            .apply()
    }

    private companion object {
        /**
         * Key shared by getLastUpdateTime and setReminderTime. Changing it loses any previously
         * stored time.
         */
        const val KEY_NOTIFICATIONS_REFRESH_TIME = "bday_notifications_check_time"
    }
}
