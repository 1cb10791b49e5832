/*
 * Serves bonus program data for ProfileSyncStore. Each suspend getter calls one ProfileApi
 * endpoint and turns its nullable response into domain models, with BonusMapper handling levels,
 * prices and JSON. saveSettings stores a BonusShortInfo as JSON through the settings DAO of
 * DatabaseStorage. lastSyncTime keeps a timestamp in the regular preferences storage.
 */
package ru.belmevo.profile.data.repository

import app.api2.ProfileApi
import app.profile5.ProfileSyncStore
import app.storage4.PreferencesStorages
import ru.belmevo.profile.data.db.entity.BonusShortInfoEntity as SettingsEntity
import bonus.BonusDetailItem
import bonus.BonusHistoryItem2
import bonus.BonusProgramProgress
import bonus.BonusShortInfo
import ru.belmevo.profile.data.db.DatabaseStorage
import ru.belmevo.profile.data.mapper.BonusMapper
import java.time.LocalDate

internal class BonusRepositoryImpl(
    private val apiService: ProfileApi,
    private val bonusMapper: BonusMapper,
    private val databaseStorage: DatabaseStorage,
    private val preferencesStorage: PreferencesStorages
) : ProfileSyncStore {

    /**
     * Reads 0 before the first write, and the setter's apply writes to disk in the background.
     */
    override var lastSyncTime: Long
        get() = preferencesStorage.regularStorage.getLong("profile_last_refresh_qr_time", 0L)
        set(value) = preferencesStorage.regularStorage.edit().putLong("profile_last_refresh_qr_time", value).apply()

    override suspend fun getSettings(): BonusShortInfo {
        return apiService.getBonusShortInfo()
            .data
            .info
            .let { bonusMapper.fromApiToModel(it) }
    }

    /**
     * Null items and items without a date are dropped, a missing summa becomes 0 and a missing
     * description becomes an empty string. A null list yields an empty result.
     */
    override suspend fun getOrdersBetween(dateFrom: LocalDate, dateTo: LocalDate): List<BonusHistoryItem2> {
        return apiService.getGalveTra(dateFrom, dateTo)
            .data
            .list
            .orEmpty()
            .mapNotNull { item ->
                BonusHistoryItem2(
                    date = item?.date ?: return@mapNotNull null,
                    summa = item?.summa ?: 0,
                    transDescription = item?.transDesc.orEmpty()
                )
            }
    }

    /**
     * curLevel, curLevelSumma and buySumma always go through the mapper, even when progress is
     * null, so the mapper decides their value for null. The next-level fields stay null when
     * absent, and cashLevel and availableBonusAmount fall back to 0.
     */
    override suspend fun getDefaultSettings(): BonusProgramProgress {
        return apiService.getBonusProgress()
            .data
            .progress
            .let { progress ->
                BonusProgramProgress(
                    curLevel = bonusMapper.mapLevel(progress?.curLevel),
                    nextLevel = progress?.nextLevel?.let(bonusMapper::mapLevel),
                    curLevelSumma = bonusMapper.priceMapper.toPrice(progress?.curLevelSumma),
                    nextLevelSumma = progress?.nextLevelSumma?.let(bonusMapper.priceMapper::toPrice),
                    toNextLevelSumma = progress?.toNextLevelSumma?.let(bonusMapper.priceMapper::toPrice),
                    buySumma = bonusMapper.priceMapper.toPrice(progress?.buySumma),
                    cashLevel = progress?.cashLevel ?: 0,
                    availableBonusAmount = progress?.availableBonusAmount ?: 0
                )
            }
    }

    /**
     * Each call inserts a new entity. What happens to an earlier row depends on the DAO's insert
     * conflict rule.
     */
    override suspend fun saveSettings(model: BonusShortInfo) {
        val json = bonusMapper.jsonConverterWrapper.toJson2(model)
        databaseStorage.database.settingsDao().insert(SettingsEntity(json))
    }

    /**
     * Same rule as getGalveTra: null or undated items are skipped, and a missing amount
     * becomes 0.
     */
    override suspend fun getEventsBetween(dateFrom: LocalDate, dateTo: LocalDate): List<BonusDetailItem> {
        return apiService.getBonusDetailsByDay(dateFrom, dateTo)
            .data
            .list
            .orEmpty()
            .mapNotNull { item ->
                BonusDetailItem(
                    date = item?.date ?: return@mapNotNull null,
                    amount = item?.amount ?: 0
                )
            }
    }
}
