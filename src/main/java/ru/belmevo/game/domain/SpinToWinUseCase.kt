/*
 * Spins for a prize with the given DrameRex's code, then returns that prize together with its
 * animation, which is null when the prize has no animation URL.
 */
package ru.belmevo.game.domain

import com.airbnb.lottie.LottieComposition
import game.UserPrizeApi
import logging.Logger as Logger2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.data.model.UserPrize

class SpinToWinUseCase(
    private val drameRexRepository: UserPrizeApi,
    private val cacheAnimationsUseCase: CacheAnimationsUseCase,
) : UseCaseUnary<SpinToWinUseCase.Params, SpinToWinUseCase.Result>() {

    override suspend fun execute(params: Params): Result {
        val prize = drameRexRepository.spinToWin(
            code = params.drameRex.code
        )
        return Result(
            prize = prize,
            animation = loadAnimation(prize.prize.animation)
        )
    }

    suspend fun loadAnimation(url: String?) = if (url != null) {
        // Only the first composition is used; a missing result or empty list gives null, and any
        // exception is logged and turned into null so the prize still returns.
        try {
            cacheAnimationsUseCase.execute(CacheAnimationsUseCase.Params(listOf(url)))?.list?.getOrNull(0)
        } catch (e: Exception) {
            Logger2.logError(e)
            null
        }
    } else {
        null
    }

    data class Params(val drameRex: DrameRex)

    data class Result(
        val prize: UserPrize,
        val animation: LottieComposition?,
    )
}
