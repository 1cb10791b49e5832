package ru.belmevo.game.domain

import game.GameProfileApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class SetGameFinishedUseCase(
    private val repository: GameProfileApi
): UseCaseUnary<SetGameFinishedUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        repository.setNotificationsEnabled(params.isFinished)
    }

    data class Params(
        val isFinished: Boolean
    )
}
