/*
 * Builds domain notifications from the remote task list and keeps the time of the last
 * notification check in preferences. getNotifications maps each task's currency and spins rewards
 * through sub-mappers of NotificationMapper and then passes both lists to combineRewards.
 * getLastSyncTime and saveLastSyncTime share one preferences key, so a saved value is what later
 * reads return.
 */
package ru.belmevo.game.data.repository

import feature.game.GameApi as GameApiService
import mappers.NotificationMapper
import game.model.GameNotification
import game.GameTasksDataSource as NotificationRepository
import app.profile.storage2.GameProfileRepository as GamePreferencesStorage

class NotificationRepositoryImpl(
    private val apiService: GameApiService,
    private val notificationMapper: NotificationMapper,
    private val preferencesStorage: GamePreferencesStorage
) : NotificationRepository {

    override suspend fun getNotifications(): List<GameNotification> {
        val tasksData = apiService.getNotifications().data
        val apiTasks = tasksData.list

        // A null task list yields an empty list, and a null task still yields a notification with
        // an empty title, no message and empty reward lists.
        return apiTasks?.map { apiTask ->
            val currencyReward = apiTask?.currencyReward
                ?.map { apiCurrencyReward ->
                    notificationMapper.currencyMapper.toCurrency(apiCurrencyReward)
                }
                .orEmpty()
            val spinsReward = apiTask?.spinsReward
                ?.map { apiDrameRex -> notificationMapper.drameRexMapper.toDrameRex(apiDrameRex) }
                .orEmpty()

            // The mapped lists go to combineRewards and are also stored separately in the
            // notification.
            val rewards = notificationMapper.rewardMapper.combineRewards(currencyReward, spinsReward)

            GameNotification(
                apiTask?.title.orEmpty(),
                apiTask?.message,
                spinsReward,
                currencyReward,
                apiTask?.dateTime,
                rewards
            )
        }.orEmpty()
    }

    override suspend fun getLastSyncTime(): Long {
        // Returns 0 when no sync time has been saved yet.
        return preferencesStorage.preferences.getLong(KEY_NOTIFICATIONS_CHECK_TIME, 0L)
    }

    override suspend fun saveLastSyncTime(syncTime: Long) {
        // apply writes to disk asynchronously, so this returns before the write finishes, while
        // later reads in the same process already see the new value.
        preferencesStorage.preferences.edit()
            .putLong(KEY_NOTIFICATIONS_CHECK_TIME, syncTime)
            .apply()
    }

    private companion object {

        const val KEY_NOTIFICATIONS_CHECK_TIME = "game_notifications_check_time"
    }
}
