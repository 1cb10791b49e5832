/*
 * Fetches items for a date range from the API and converts each one into a GalveTraItem through
 * the bonus mapper.
 */
package ru.belmevo.tracker.data.repository

import challenge.TrackerApi
import app.tracker.data.GalveTraRepository
import mapper.BonusMapper

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime

import ru.belmevo.tracker.data.model.GalveTraItem

class BonusRepositoryImpl(
    private val apiService: TrackerApi,
    private val bonusMapper: BonusMapper,
) : GalveTraRepository {
    override suspend fun getGalveTra(
        dateFrom: LocalDate,
        dateTo: LocalDate
    ): List<GalveTraItem> {
        // Start is midnight of dateFrom at the device's current UTC offset, so the whole first day
        // is included.
        val from = OffsetDateTime.of(
            LocalDateTime.of(
                dateFrom,
                LocalTime.MIDNIGHT
            ),
            OffsetDateTime.now().offset
        )
        // LocalTime.MAX is 23:59:59.999999999, so the whole last day is covered; the offset is
        // read again.
        val to = OffsetDateTime.of(
            LocalDateTime.of(dateTo, LocalTime.MAX), OffsetDateTime.now().offset
        )

        // A null list gives an empty result; null entries, and any null the mapper returns, are
        // dropped.
        return apiService.getGalveTra(from, to)
            .data
            .list
            ?.mapNotNull { item ->
                with(bonusMapper) {
                    item?.mapToData()
                }
            }
            .orEmpty()
    }

}
