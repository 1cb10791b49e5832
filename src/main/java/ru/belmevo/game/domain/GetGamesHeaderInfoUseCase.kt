/*
 * Builds the games header data, a user id and the final game. It reads the stored profile first
 * and starts loading the final game concurrently. The API profile is requested on the io
 * dispatcher only when the stored profile gives no id.
 */
package ru.belmevo.game.domain

import dispatchers.DispatcherProvider
import usecase.GetFinalGameUseCase
import usecase.EmptyParams
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.media.metadata.InstanceHolder
import game.model.Game as GameInfo
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetGamesHeaderInfoUseCase(
    private val apiProfileUseCase: GetApiProfileUseCase,
    private val storedProfileUseCase: GetStoredProfileUseCase,
    private val finalGameUseCase: GetFinalGameUseCase,
    private val dispatcherProvider: DispatcherProvider
) : UseCaseUnary<Nothing?, GetGamesHeaderInfoUseCase.GamesHeaderInfo>() {

    data class GamesHeaderInfo(
        val userId: Int?,
        val finalGame: GameInfo
    )

    override suspend fun execute(params: Nothing?): GamesHeaderInfo = coroutineScope {
        var userId = storedProfileUseCase.execute(InstanceHolder).profile?.id
        /**
         * The final game load starts before the fallback profile request, so the two can overlap.
         * The await below waits for it, and a failure in either cancels the whole scope.
         */
        val finalGameResult = async { finalGameUseCase.execute(EmptyParams) }
        // Fall back to the API profile when no stored profile provides a user id
        userId = userId ?: withContext(dispatcherProvider.io) {
            apiProfileUseCase.execute(EmptyParams)
        }.id
        GamesHeaderInfo(userId, finalGameResult.await())
    }

}
