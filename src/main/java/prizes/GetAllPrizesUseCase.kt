package prizes

import game.PrizeApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.game.data.model.Prize
import usecase.EmptyParams

/** All the game's prizes (the prizes screen's "all prizes" page). */
class GetAllPrizesUseCase(
    private val repository: PrizeApi,
) : UseCaseUnary<EmptyParams, List<Prize>>() {

    override suspend fun execute(params: EmptyParams): List<Prize> = repository.getPrizes()
}
