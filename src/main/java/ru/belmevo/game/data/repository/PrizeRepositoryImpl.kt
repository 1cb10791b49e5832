/*
 * Fetches the prize catalog and the user's own prizes from the game API and maps each item with
 * PrizeMapper. In both methods a null list gives an empty result.
 */
package ru.belmevo.game.data.repository

import feature.game.GameApi as GameApiService
import game.mapper.PrizeMapper
import game.PrizeApi as PrizeRepository
import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.data.model.UserPrize

class PrizeRepositoryImpl(
    private val gameApiService: GameApiService,
    private val prizeMapper: PrizeMapper
) : PrizeRepository {

    override suspend fun getPrizes(): List<Prize> {
        // getUserPrizes passes the same true flag to its service call.
        return gameApiService.getPrizes(true).data.list.orEmpty()
            .map { apiPrize -> prizeMapper.toPrize(apiPrize) }
    }

    override suspend fun getUserPrizes(): List<UserPrize> {
        return gameApiService.getUserPrizes(true).data.list.orEmpty()
            .map { apiUserPrize -> prizeMapper.toUserPrize(apiUserPrize) }
    }
}
