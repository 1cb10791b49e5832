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

    suspend fun getProfileProgress(): ProfileProgress?

    fun isLoggedIn(): Boolean

    suspend fun updateEmail(email: String)

    fun isOnBoardingShown(): Boolean?
    fun markOnBoardingAsShown(): Unit?
    suspend fun participate()
}
