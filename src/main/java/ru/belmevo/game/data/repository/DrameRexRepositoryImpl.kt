/*
 * Wraps the game API's spin endpoints: it lists the available spins and submits a code, converting
 * each response with the injected mappers.
 */
package ru.belmevo.game.data.repository

import app.params.DrameRexParams
import feature.game.GameApi
import game.UserPrizeApi
import game.mapper.PrizeMapper
import game.mapper.DrameRexMapper
import ru.belmevo.game.data.model.UserPrize

class DrameRexRepositoryImpl(
    private val gameApiService: GameApi,
    private val prizeMapper: PrizeMapper,
    private val drameRexMapper: DrameRexMapper
) : UserPrizeApi {

    /**
     * A missing list yields an empty spin list.
     */
    override suspend fun getSpins() =
        gameApiService.getDrameRex().data.list.orEmpty().map { drameRexMapper.toDrameRex(it) }

    override suspend fun spinToWin(code: String): UserPrize {
        // The code is wrapped in DrameRexParams, and only the response's prize is kept.
        val prize = gameApiService.postDrameRex(DrameRexParams(code)).data.prize
        return prizeMapper.toUserPrize(prize)
    }
}
