package game

import game.model.Profile as ProfileInfo
import game.model.ProfileProgress

interface GameSessionStorage {

    /**
     * fetchSession suspends while getSession is synchronous; only the stored session may be null.
     */
    suspend fun fetchSession(): ProfileInfo
    fun getSession(): ProfileInfo?
    fun setSession(info: ProfileInfo): Unit?

    suspend fun getCurrentUser(): ProfileProgress?

    fun isLoggedIn(): Boolean

    suspend fun saveToken(token: String)

    fun isFirstLaunch(): Boolean?
    fun resetState(): Unit?
    suspend fun clearSession()
}
