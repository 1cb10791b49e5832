/*
 * Suspending source of game notifications, plus a stored last-sync time held as a Long.
 */
package game

import game.model.GameNotification

interface GameTasksDataSource {
    suspend fun getNotifications(): List<GameNotification>

    suspend fun getLastSyncTime(): Long

    suspend fun saveLastSyncTime(syncTime: Long)
}
