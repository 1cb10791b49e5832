/*
 * Loads forecast statistics from the remote service. It maps the domain format to its API
 * counterpart, requests the statistics and builds a ForecastStatistics from the response, passing
 * 0 as the fallback for every counter. The class keeps no state between calls.
 */
package ru.belmevo.bets.data.repository

import bets.remote.BetsService
import bets.mapping.BetsUserMapper
import bets.model.ForecastStatistics
import bets.repository.ForecastFormatRepository
import extensions.valueOrDefault as orDefault
import ru.belmevo.bets.data.model.ForecastFormat
import ru.belmevo.bets.data.remote.model.ApiForecastFormat

/**
 * Реализация репозитория для загрузки данных со страницы бетов
 */
public class BetsUserRepositoryImpl(
    private val apiService: BetsService,
    private val betsUserMapper: BetsUserMapper
) : ForecastFormatRepository {

    override suspend fun loadForecastFormat(
        format: ForecastFormat
    ): ForecastStatistics {
        // The when is used as an expression over the enum, so it must cover every ForecastFormat
        // value; adding a new value stops compilation until it is mapped here.
        val formatType = when (format) {
            ForecastFormat.FULL -> ApiForecastFormat.FULL
            ForecastFormat.SHORT -> ApiForecastFormat.SHORT
        }
        val response = apiService.getStatistics(formatType)
        // statistics is read through safe calls below, so if it is null, each field hands null to
        // orDefault along with 0.
        val data = response.data.statistics
        return ForecastStatistics(
            wonBonuses = orDefault(0, data?.wonBonuses),
            lostBonuses = orDefault(0, data?.lostBonuses),
            wonBets = orDefault(0, data?.wonBets),
            lostBets = orDefault(0, data?.lostBets),
            waitingBets = orDefault(0, data?.waitingBets),
            totalBets = orDefault(0, data?.totalBets)
        )
    }
}
