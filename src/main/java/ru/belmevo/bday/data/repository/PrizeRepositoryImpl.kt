package ru.belmevo.bday.data.repository

import birthday.BirthdayApi
import bday.mapper.PrizeMapper
import ru.belmevo.bday.data.model.Prize
import app.bday.source.BDayPrizesSource

/**
 * Репозиторий загрузки данных о призах
 */
internal class PrizeRepositoryImpl(
    private val bdayApiService: BirthdayApi,
    private val prizeMapper: PrizeMapper
) : BDayPrizesSource {

    /**
     * All prize types are requested. A null items list yields an empty list.
     */
    override suspend fun getPrizes(): List<Prize> =
        bdayApiService
            .getPrizes(includeAllPrizeTypes = true)
            ?.data
            ?.list
            ?.map(prizeMapper::toPrize)
            .orEmpty()
}
