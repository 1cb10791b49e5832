/*
 * Contract for bonus data. It reads and saves short info, loads program progress, holds a
 * non-suspending timestamp property, and returns detail events and history orders between two
 * LocalDate bounds.
 */
package app.profile5

import bonus.BonusDetailItem
import bonus.BonusHistoryItem2
import bonus.BonusProgramProgress
import bonus.BonusShortInfo
import java.time.LocalDate

interface ProfileSyncStore {
    suspend fun getSettings(): BonusShortInfo
    suspend fun getDefaultSettings(): BonusProgramProgress
    suspend fun saveSettings(info: BonusShortInfo)
    /** When the QR code was last refreshed (not suspending). */
    var lastSyncTime: Long
    suspend fun getEventsBetween(from: LocalDate, to: LocalDate): List<BonusDetailItem>
    suspend fun getOrdersBetween(from: LocalDate, to: LocalDate): List<BonusHistoryItem2>
}
