package game

import game.model.GameNotification

interface GameTasksDataSource {
    suspend fun getTasks(): List<GameNotification>
    /**
     * Nullable: callers must handle an absent last sync time.
     */
    fun getLastSyncTime(): Long?
    fun saveLastSyncTime(time: Long): Unit?
}
