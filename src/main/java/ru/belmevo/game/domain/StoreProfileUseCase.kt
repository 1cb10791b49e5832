package ru.belmevo.game.domain

import game.GameSessionStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StoreProfileUseCase(
    private val repository: GameSessionStorage
) : UseCaseUnary<StoreProfileUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) = repository.setSession(params.profile)

    /**
     * The profile may be null and is passed to setSession without a check.
     */
    data class Params(val profile: GameSession?)
}
