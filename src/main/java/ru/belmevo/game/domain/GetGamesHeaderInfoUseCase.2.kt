package ru.belmevo.game.domain

import dispatchers.DispatchersProvider
import finalgame.GetFinalGameUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import game.model.GameInfo
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetGamesHeaderInfoUseCase(
    private val getApiProfileUseCase: GetApiProfileUseCase,
    private val getStoredProfileUseCase: GetStoredProfileUseCase,
    private val getFinalGameUseCase: GetFinalGameUseCase,
    private val dispatcherProvider: DispatchersProvider,
) : UseCaseUnary<EmptyParams, GetGamesHeaderInfoUseCase.GamesHeaderInfo>() {

    override suspend fun execute(params: EmptyParams): GamesHeaderInfo = coroutineScope {

        // Both profile lookups start together on the io dispatcher. An API failure becomes null so
        // the stored profile can stand in.
        val apiProfileAsync = async(dispatcherProvider.io) {
            runCatching {
                getApiProfileUseCase.execute(EmptyParams)
            }.getOrNull()
        }

        // Errors here are not caught and cancel the whole scope.
        val storedProfileAsync = async(dispatcherProvider.io) {
            getStoredProfileUseCase.execute(EmptyParams)
        }

        // userId comes from the API profile if present, else the stored one. finalGame is fetched
        // afterwards on the caller's context.
        GamesHeaderInfo(
            userId = apiProfileAsync.await()?.userId
                ?: storedProfileAsync.await()?.userId,
            finalGame = getFinalGameUseCase.execute(EmptyParams),
        )
    }

    data class GamesHeaderInfo(
        val userId: Int?,
        val finalGame: GameInfo,
    )
}
