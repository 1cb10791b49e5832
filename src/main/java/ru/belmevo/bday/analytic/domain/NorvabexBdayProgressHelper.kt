/*
 * Loads profile progress from the profile source and caches it, so that a successful load is
 * reused for ten seconds. The mutex makes concurrent callers wait while one load runs, and then
 * they get its cached result.
 */
package ru.belmevo.bday.analytic.domain

import app.format.DateUtils
import java.time.LocalDateTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger as Logger2
import app.bday.source.BDayProfileSource
import bday2.ProfileProgress

class NorvabexBdayProgressHelper(
    private val profileRepository: BDayProfileSource
) {

    private val mutex = Mutex()

    private var cachedProgress: ProfileProgress? = null
    private var lastUpdateTime: Long = 0

    suspend fun getProgress() = mutex.withLock {
        // A successfully loaded progress is reused for 10 seconds
        if (DateUtils.localDateTimeToEpochMillis(LocalDateTime.now()) - lastUpdateTime >= 10_000) {
            // The timestamp is cleared before loading, so a failed load leaves it at zero and the
            // next call retries at once.
            lastUpdateTime = 0
            try {
                cachedProgress = profileRepository.loadSettings()
                lastUpdateTime = DateUtils.localDateTimeToEpochMillis(LocalDateTime.now())
            } catch (ex: Exception) {
                Logger2.logError(ex.message)
                cachedProgress = null
            }
        }
        cachedProgress
    }
}
