package game

import game.model.GameInfo
import java.io.Serializable

interface GameProfileApi {

    suspend fun getProfile(): GameInfo

    /**
     * The result is typed only as Serializable; callers must cast to use it.
     */
    suspend fun setNotificationsEnabled(
        enabled: Boolean
    ): Serializable
}
