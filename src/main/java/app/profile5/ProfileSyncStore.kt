package app.profile5

import bonus.BonusProgramProgress
import bonus.BonusShortInfo
import java.io.Serializable
import java.time.LocalDate

interface ProfileSyncStore {
    /**
     * Nullable, unlike getDefaultSettings, whose return type guarantees a value.
     */
    suspend fun getSettings(): BonusShortInfo?
    suspend fun getDefaultSettings(): BonusProgramProgress
    suspend fun saveSettings(info: BonusShortInfo)
    /**
     * Plain getter and setter pair, not suspending.
     */
    fun getLastSyncTime(): Long
    fun setLastSyncTime(time: Long)
    suspend fun getEventsBetween(from: LocalDate, to: LocalDate): Serializable
    suspend fun getOrdersBetween(from: LocalDate, to: LocalDate): Serializable
}
