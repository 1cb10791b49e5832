/*
 * Serves profile progress from storage and reuses the last result for ten seconds. A mutex makes
 * concurrent callers wait, so only one load runs at a time.
 */
package ru.belmevo.game.analytic.domain

import app.format.toEpochMillis
import game.GameSessionStorage
import java.time.LocalDateTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import game.model.ProfileProgress

class NorvabexGameProgressHelper(
    private val profileRepository: GameSessionStorage,
) {
    private val mutex = Mutex()
    private var lastCheckTime: Long = 0
    private var cachedProgress: ProfileProgress? = null

    suspend fun getProgress(): ProfileProgress? = mutex.withLock {
        val nowMillis = LocalDateTime.now().toEpochMillis()
        // Progress loaded less than 10 seconds ago is served from the cache
        if (nowMillis - lastCheckTime < 10000) return cachedProgress

        // Cleared before loading so that a failed load leaves the timestamp at zero. The next call
        // then retries instead of serving the cached null for ten seconds.
        lastCheckTime = 0
        cachedProgress = try {
            profileRepository.getProfileProgress().also {
                lastCheckTime = LocalDateTime.now().toEpochMillis()
            }
        } catch (e: Exception) {
            Logger.log(e.message)
            null
        }
        return cachedProgress
    }
}
