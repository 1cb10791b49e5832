package usecase

import game.GameProfileApi
import game.model.Game
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/** The game's final (v1/game/game/final); the dashboard reads its repository for the nearest game. */
class GetFinalGameUseCase(val repository: GameProfileApi) : UseCaseUnary<EmptyParams, Game>() {

    override suspend fun execute(params: EmptyParams): Game = repository.getFinalGame()
}
